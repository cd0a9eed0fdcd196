package alnera.ru.domain.usecases

/** Updates the playlist; only its combining step is called. */
class UpdatePlaylistUseCase {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyConfigMapper(function: valvovia.dispatch.ChannelConfigHolder, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyParamsMapper(function: alnera.ru.domain.usecases.UpdatePlaylistParams, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)

        @JvmStatic
        fun combineResults(request: PlaylistRequest, a: Any?, b: Any?, c: Any?): Any = request.invoke(a, b, c)!!
    }
}
