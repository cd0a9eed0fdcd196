package valvovia.inmobi

import alnera.ru.ctv.Others.ReportDialog.ReportDialogTV
import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.applovin.mediation.MaxAdRequestListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.media.L6
import com.inmobi.media.N6
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each kind reaches its target with both objects and the flag; unlisted kinds reach the MAX request step. */
@RunWith(RobolectricTestRunner::class)
class ProxyTaskRunnableTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun eachKindReachesItsTarget() {
        val option = View(context)
        ProxyTaskRunnable(ReportDialogTV(), option, true, 5).run()
        assertTrue(option.isSelected)

        // the messaging proxy makes Play services the notification delegate and releases the waiting task
        val task = TaskCompletionSource<Void>()
        ProxyTaskRunnable(context, true, task, 3).run()
        assertEquals("com.google.android.gms", context.getSystemService(NotificationManager::class.java).notificationDelegate)
        assertTrue(task.task.isComplete)

        val l6 = L6()
        val view = N6()
        ProxyTaskRunnable(l6, view, false, 0).run()
        assertEquals(listOf(listOf("a", view, false)), l6.arrived)

        val started = mutableListOf<String>()
        ProxyTaskRunnable(true, MaxAdRequestListener { started += it }, "unit", 8).run()
        assertEquals(listOf("unit"), started)
    }
}
