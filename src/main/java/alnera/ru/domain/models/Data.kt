package alnera.ru.domain.models

/** A value that may still be loading or may be missing. */
sealed class Data<out T> {
    object Loading : Data<Nothing>()
    object Empty : Data<Nothing>()
    data class Info<T>(val item: T) : Data<T>()
}
