package tv.alnera.hbb.player

/** The HbbTV player's VPAID script interface: whether the script's ad plays, as it last said. */
class VpaidScriptInterface {
    var isPlaying = false
        private set

    companion object {
        @JvmStatic
        fun updateState(playing: Boolean, scriptInterface: VpaidScriptInterface) {
            scriptInterface.isPlaying = playing
        }
    }
}
