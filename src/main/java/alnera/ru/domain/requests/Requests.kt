package alnera.ru.domain.requests

/** Told when a config load ends. */
interface ConfigInterface {
    fun onConfigLoaded()
    fun onConfigError(error: Throwable)
}

/** Told the result of a request. */
interface RequestInterface<T> {
    fun onSuccess(result: T)
    fun onError(error: Throwable)
}
