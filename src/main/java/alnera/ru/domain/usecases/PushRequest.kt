package alnera.ru.domain.usecases

/** One of the push request's step: a function that the use cases hand on to their Rx steps. */
abstract class PushRequest : (Any?) -> Any?
