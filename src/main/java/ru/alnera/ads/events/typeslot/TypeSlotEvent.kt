package ru.alnera.ads.events.typeslot

/** The ad slot that an event opens */
sealed class TypeSlotEvent {
    /** The preroll, before the channel's video */
    object PreRoll : TypeSlotEvent()
}
