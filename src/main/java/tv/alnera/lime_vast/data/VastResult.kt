package tv.alnera.lime_vast.data

/** A VAST scan's result: the ad's media URL, or none */
data class VastResult(val mediaUrl: String?)
