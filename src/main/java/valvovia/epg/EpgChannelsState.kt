package valvovia.epg

/** A step of the EPG channels' screen state: its maker, the EPG channels' view model, gives the step. */
class EpgChannelsState(private val step: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = step(value)
}
