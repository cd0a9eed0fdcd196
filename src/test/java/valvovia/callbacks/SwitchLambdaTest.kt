/*
 * Drives SwitchLambda, whose last constructor argument picks the kind, with three kinds and real
 * targets. Kinds 14 and 15 write a webview message's params into a Moshi JsonWriter. Kind 19 hands
 * a DivVideoScale to a player and a scale mapper. Kind 24 hands a selected tab number to a tabs
 * binder and a tabs layout. Each test reads back what landed on the targets.
 */
package valvovia.callbacks

import android.widget.ImageView
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.teleport.core.webview.MessageParams
import com.teleport.core.webview.NativeResolveMessage
import com.teleport.core.webview.NativeSendMessage
import com.yandex.div.core.player.DivPlayerView
import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout
import com.yandex.div2.DivVideoScale
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import valvovia.video.ScaleTypeMapper

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    @Test
    fun teleportMessagesWriteTheirParamsAsJson() {
        val moshi = Moshi.Builder().build()
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        writer.beginArray()
        // Each message's params are serialised to JSON text and written as one string element, so
        // the expected array holds escaped strings. The number 2.0 keeps its fraction because it
        // is a Double.
        SwitchLambda(NativeResolveMessage(MessageParams(mapOf("id" to "7"))), moshi, 14).invoke(writer)
        SwitchLambda(NativeSendMessage(MessageParams(mapOf("peers" to 2.0))), moshi, 15).invoke(writer)
        writer.endArray()
        writer.flush()
        assertEquals("""["{\"id\":\"7\"}","{\"peers\":2.0}"]""", buffer.readUtf8())
    }

    @Test
    fun thePlayerTakesTheDivVideoScale() {
        val player = DivPlayerView(RuntimeEnvironment.getApplication())
        val mapper = ScaleTypeMapper()
        SwitchLambda(player, mapper, 19).invoke(DivVideoScale.FILL)
        assertEquals(DivVideoScale.FILL, player.videoScale)
        assertEquals(ImageView.ScaleType.CENTER_CROP, mapper.scaleType)
        SwitchLambda(player, mapper, 19).invoke(DivVideoScale.NO_SCALE)
        assertEquals(ImageView.ScaleType.CENTER, mapper.scaleType)
    }

    @Test
    fun aTabNumberPastIntIsClamped() {
        val binder = DivTabsBinder()
        // The adapter gets a Pager up front, so the later !! reads of divTabsAdapter and pager
        // find one.
        val layout = DivTabsLayout(RuntimeEnvironment.getApplication()).apply { divTabsAdapter = DivTabsAdapter(DivTabsAdapter.Pager()) }
        // 3,000,000,000 exceeds Int.MAX_VALUE (2,147,483,647). The binder keeps the full Long,
        // while the pager index is expected to be clamped to Int.MAX_VALUE.
        SwitchLambda(binder, layout, 24).invoke(3_000_000_000L)
        assertEquals(3_000_000_000L, binder.oldDivSelectedTab)
        assertEquals(Int.MAX_VALUE, layout.divTabsAdapter!!.pager!!.currentItemIndex)
    }
}
