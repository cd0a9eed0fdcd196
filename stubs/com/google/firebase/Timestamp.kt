// Stand-in for Firebase's Timestamp (firebase-firestore is not served): a point in time as seconds
// and nanoseconds since the epoch, ordered by both.
package com.google.firebase

class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp> {
    init {
        require(nanoseconds in 0..999_999_999) { "Timestamp nanoseconds out of range: $nanoseconds" }
    }

    override fun compareTo(other: Timestamp) =
        compareValuesBy(this, other, Timestamp::seconds, Timestamp::nanoseconds)

    override fun equals(other: Any?) = other is Timestamp && compareTo(other) == 0

    override fun hashCode() = (seconds * 37 + nanoseconds).hashCode()

    override fun toString() = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"
}
