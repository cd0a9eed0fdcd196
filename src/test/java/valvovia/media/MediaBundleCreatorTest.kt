/*
 * Round-trips Media3 bundles through MediaBundleCreator. Kind 7 rebuilds a MediaItem and kind 3 a
 * TrackGroup, and each result is bundled again and compared with the library's own fromBundle.
 * Equality after the second round trip shows that no bundled field was lost.
 */
package valvovia.media

import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.TrackGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaBundleCreatorTest {
    @Test
    fun aMediaItemsBundleIsReadBackAndASelectorWithoutACaseRestoresATrackGroup() {
        val item = MediaItem.Builder().setMediaId("11")
            .setMediaMetadata(MediaMetadata.Builder().setTitle("First").build()).build()
        // The rebuilt item must still carry media id "11" and title "First" to equal the original.
        assertEquals(item, MediaItem.fromBundle(MediaBundleCreator(7).fromBundle(item.toBundle()).toBundle()))

        val group = TrackGroup("video", Format.Builder().setId("v1").setWidth(1280).build())
        // A TrackGroup with id "video" and one Format (id v1, width 1280) has to survive both
        // conversions to compare equal.
        assertEquals(group, TrackGroup.fromBundle(MediaBundleCreator(3).fromBundle(group.toBundle()).toBundle()))
    }
}
