package alnera.ru.domain.usecases

/** One of the playlist update's parameter step: a function that the use cases hand on to their Rx steps. */
abstract class UpdatePlaylistParams : (Any?) -> Any?
