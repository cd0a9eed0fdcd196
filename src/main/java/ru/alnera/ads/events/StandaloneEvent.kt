package ru.alnera.ads.events

/** An event of the ads module's standalone ad (one shown on its own, outside the video), by name. */
data class StandaloneEvent(val name: String)
