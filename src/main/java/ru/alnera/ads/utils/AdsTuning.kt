package ru.alnera.ads.utils

/** The ads module's switches */
object AdsTuning {
    /** While on, nothing is asked of the vitrina's servers */
    @Volatile
    var isMuteVitrina = false
}
