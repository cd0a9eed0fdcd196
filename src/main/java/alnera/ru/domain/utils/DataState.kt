package alnera.ru.domain.utils

/** The state of data under the domain's name; its states are those of [alnera.ru.common.utils.DataState]. */
abstract class DataState<out T>
