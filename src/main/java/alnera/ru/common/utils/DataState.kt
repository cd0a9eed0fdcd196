package alnera.ru.common.utils

/** The state of data that a screen waits for: still loading, there, or failed. */
sealed class DataState<out T> : alnera.ru.domain.utils.DataState<T>() {
    object Loading : DataState<Nothing>()
    data class Success<T>(val data: T) : DataState<T>()
    data class Error(val error: Throwable) : DataState<Nothing>()
}
