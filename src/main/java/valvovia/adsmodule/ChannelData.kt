/*
 * Holds a channel id and time zone, plus a timestamp that defaults to -1 and a random UUID fixed
 * at construction; instances compare and hash by channel id and time zone alone.
 */
package valvovia.adsmodule

import java.util.UUID

class ChannelData(
    val channelId: Int,
    val timeZone: Int,
    val timeStamp: Long = -1L,
    val hashsum: UUID = UUID.randomUUID()
) {
    /**
     * The copy keeps the same hashsum and still equals the original.
     */
    fun withTimeStamp(timeStamp: Long): ChannelData {
        return ChannelData(channelId, timeZone, timeStamp, hashsum)
    }

    // Equality deliberately ignores timeStamp and hashsum.
    override fun equals(other: Any?): Boolean {
        return if (other is ChannelData) channelId == other.channelId && timeZone == other.timeZone
        else false
    }

    override fun hashCode(): Int = channelId.hashCode() * 31 + timeZone.hashCode()

    override fun toString(): String =
        "ChannelData(channelId=$channelId, timeZone=$timeZone, timeStamp=$timeStamp, hashsum=$hashsum)"
}
