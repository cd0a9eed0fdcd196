package alnera.ru.domain.usecases

/** One of the push result's step: a function that the use cases hand on to their Rx steps. */
abstract class PushCallback : (Any?) -> Any?
