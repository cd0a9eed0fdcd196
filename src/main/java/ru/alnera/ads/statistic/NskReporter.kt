package ru.alnera.ads.statistic

import ru.alnera.ads.statistic.enums.nsk.NskInit
import ru.alnera.ads.utils.AdsLogger

/** The ads module's statistics of the nsk ads SDK: each start-up result, with the slot it was for */
object NskReporter {
    val initReports = mutableListOf<Pair<NskInit, Any?>>()

    fun sendInit(result: NskInit, slot: Any?) {
        initReports += result to slot
        AdsLogger.i("ads_nsk_statistic", "init $result for $slot")
    }
}
