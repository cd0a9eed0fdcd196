package valvovia.video

/** The video screen's state step: it maps what the screen's stream gives. */
class VideoStateMapper(private val map: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = map(value)
}
