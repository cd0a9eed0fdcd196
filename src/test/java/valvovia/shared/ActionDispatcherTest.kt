/*
 * Checks that ActionDispatcher kind 0 passes a message to its handler, kind 1 shows an alert or
 * keeps it for resume, and kind 7 leaves the dialog alone.
 */
package valvovia.shared

import android.app.Activity
import com.adcolony.sdk.c_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valvovia.adsupport.AdSystem
import valvovia.core.JsonHelper
import valvovia.dialogs.AdAlertDialog
import valvovia.logging.AdLog

/** AdColony's message routing: to the handler, to the alert dialog (now or on resume), or nowhere. */
@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {

    /**
     * Builds an Alert.show message whose on_resume flag decides whether the dialog shows it now or
     * keeps it for later.
     */
    private fun message(onResume: Boolean) =
        EventSender2(1, "Alert.show", JsonMap().also { JsonHelper.putBoolean(it, "on_resume", onResume) })

    @Test
    fun routesByKind() {
        // The controller and context are global, so the test starts and ends with a reset.
        AdSystem.reset()
        val handler = c_2()
        val msg = message(false)
        ActionDispatcher(handler, 0).a(msg)
        assertEquals(listOf(msg), handler.handled)

        // no Activity yet: the dialog is not built
        val dialog = AdAlertDialog()
        ActionDispatcher(dialog, 1).a(msg)
        assertNull(dialog.shownMessage)
        assertEquals("Missing Activity reference, can't build AlertDialog.", AdLog.lines.last())

        AdSystem.context = Robolectric.buildActivity(Activity::class.java).get()
        AdSystem.getController()
        ActionDispatcher(dialog, 1).a(msg)
        assertSame(msg, dialog.shownMessage)
        val later = message(true)
        // With on_resume set, the message waits as pending, and the one shown earlier stays shown.
        ActionDispatcher(dialog, 1).a(later)
        assertSame(later, dialog.pendingMessage)
        assertSame(msg, dialog.shownMessage)

        ActionDispatcher(dialog, 7).a(message(false))
        assertSame(later, dialog.pendingMessage)
        AdSystem.reset()
    }
}
