/*
 * Checks the ContainerAtom lookups and printout, the data end and time mapping of
 * UnboundedSeekMap, and that the audio attribute setters write into an AudioAttributes builder.
 */
package valvovia.mp4

import android.media.AudioAttributes
import androidx.media3.common.util.ParsableByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valvovia.media.AudioAttributesContentSetter
import valvovia.media.AudioAttributesUsageSetter
import valvovia.seekmap.DataEndSeekMap
import valvovia.seekmap.UnboundedSeekMap

/** MP4 boxes, the unbounded seek map and the audio attribute setters. */
@RunWith(RobolectricTestRunner::class)
class MediaContainersTest {

    /**
     * Packs a box name into an int, each character shifting the earlier ones left by 8 bits, so
     * four characters fill it with the first in the top byte.
     */
    private fun type(name: String) = name.fold(0) { acc, c -> (acc shl 8) or c.code }

    @Test
    fun containerFindsDirectChildrenByType() {
        val moov = ContainerAtom(type("moov"), 100)
        val trak = ContainerAtom(type("trak"), 50)
        val mvhd = LeafAtom(type("mvhd"), ParsableByteArray(byteArrayOf(1, 2)))
        moov.containers.add(trak)
        moov.leaves.add(mvhd)
        trak.leaves.add(LeafAtom(type("tkhd"), ParsableByteArray()))
        assertSame(trak, moov.findContainer(type("trak")))
        assertSame(mvhd, moov.findLeaf(type("mvhd")))
        // Lookups search only direct children: tkhd sits under trak, so moov finds no such leaf.
        assertNull(moov.findLeaf(type("tkhd")))
        // The printout lists leaves before containers and nests each child container the same way.
        assertEquals("moov leaves: [mvhd] containers: [trak leaves: [tkhd] containers: []]", moov.toString())
    }

    @Test
    fun unboundedSeekMapHasNoDataEnd() {
        val map: DataEndSeekMap = UnboundedSeekMap(-1, 100, 8000, 10, false)
        assertEquals(-1, map.dataEndPosition)
        // The expected 1_000_000 equals (1100 − 100) × 8 × 1_000_000 / 8000.
        assertEquals(1_000_000, map.getTimeUsAtPosition(1100))
    }

    @Test
    fun audioAttributeSettersReachTheBuilder() {
        val builder = AudioAttributes.Builder()
        AudioAttributesUsageSetter.setAudioUsage(builder, AudioAttributes.USAGE_ALARM)
        AudioAttributesContentSetter.setAudioContentType(builder, AudioAttributes.CONTENT_TYPE_MOVIE)
        val attributes = builder.build()
        assertEquals(AudioAttributes.USAGE_ALARM, attributes.usage)
        assertEquals(AudioAttributes.CONTENT_TYPE_MOVIE, attributes.contentType)
    }
}
