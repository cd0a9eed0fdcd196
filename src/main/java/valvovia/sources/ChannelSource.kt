package valvovia.sources

/** The favourites' source step: it maps what the favourites' source gives. */
class ChannelSource(private val map: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = map(value)
}
