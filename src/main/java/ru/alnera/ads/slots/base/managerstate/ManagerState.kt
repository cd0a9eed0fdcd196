package ru.alnera.ads.slots.base.managerstate

/** A state of an ad slot's manager, by name (idle, playing, finished, ...). */
open class ManagerState(private val name: String) {
    fun getCurrentNameState(): String = name
}
