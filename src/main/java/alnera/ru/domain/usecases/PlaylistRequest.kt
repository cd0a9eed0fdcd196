package alnera.ru.domain.usecases

/** A use case's step that combines three playlist sources into its result. */
interface PlaylistRequest : Function3<Any?, Any?, Any?, Any?>
