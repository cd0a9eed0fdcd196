package valvovia.playlist

/** A two-value step of the playlist's sources: its body combines the two values. */
class PlaylistCallback(private val step: (Any?, Any?) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? = step(a, b)
}
