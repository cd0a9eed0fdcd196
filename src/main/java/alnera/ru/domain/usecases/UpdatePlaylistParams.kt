package alnera.ru.domain.usecases

/** A step of the playlist update's parameters: its maker, the playlist update, gives the step. */
class UpdatePlaylistParams(private val step: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = step(value)
}
