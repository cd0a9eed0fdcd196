package tv.alnera.limemetrica.yandexMetrica.data

/** The watching-time report of the metrica module. */
class WatchingTimeDataCtv {
    companion object {
        /** A step that the report posts: it runs the report's callback */
        fun invokeCallback(callback: () -> Unit) = callback()
    }
}
