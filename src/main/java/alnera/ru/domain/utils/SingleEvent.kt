package alnera.ru.domain.utils

/** A value that is to be handled once, such as a message to show. */
class SingleEvent<T>(private val content: T) {
    private var handled = false

    /** The value, the first time only */
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }

    fun peekContent(): T = content
}
