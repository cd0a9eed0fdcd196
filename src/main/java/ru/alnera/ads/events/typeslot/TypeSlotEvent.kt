package ru.alnera.ads.events.typeslot

/** The ad slot that an event of the ads module opens. */
sealed class TypeSlotEvent {
    object PreRoll : TypeSlotEvent()
    object PostRoll : TypeSlotEvent()
    object PauseRoll : TypeSlotEvent()
    object ExitRoll : TypeSlotEvent()
}
