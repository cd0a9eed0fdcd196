package ru.alnera.ads.slots.preroll

import ru.alnera.ads.enums.NskDatState

/** The preroll slot of the ads module */
class PreRollManager {
    /** Where the nsk ads SDK stands for the preroll */
    var nskDatState: NskDatState? = null
        private set

    fun installNskDatState(state: NskDatState) {
        nskDatState = state
    }
}
