/*
 * Smoke test that starts MainActivity against a local AppServer, waits until the sidebar shows a
 * channel name, then records what the screen shows. It prints the visible view tree, with ids and
 * texts, to stdout. It then lays the decor view out at 1280×720, draws it into a bitmap and writes
 * it as a PNG. GraphicsMode NATIVE makes Robolectric render real pixels rather than blank drawing.
 */
package alnera.ru.ctv

import alnera.ru.api.AppApi
import android.graphics.Bitmap
import android.os.Looper
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import appserver.AppServer
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: MainActivity launches against the replacement app server, prints what its screen shows
 * and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    @Test
    fun launchesAndShowsItsScreen() {
        // The server and the property live only for the start: the finally block clears them once
        // the channel title has appeared or 10 seconds have passed.
        val server = AppServer().start()
        System.setProperty(AppApi.BASE_URL_SETTING, server.baseUrl)
        val activity = try {
            Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
                // the config and the playlist load in the background: wait until the channel's name shows
                val title = it.findViewById<TextView>(R.id.sidebar_channel)
                val end = System.currentTimeMillis() + 10_000
                shadowOf(Looper.getMainLooper()).idle()
                // Polls for up to 10 seconds, sleeping 50 ms so background loads progress and
                // idling the main looper so their results reach the views. Only assertNotNull
                // fails the test; an empty title does not.
                while (title.text.isEmpty() && System.currentTimeMillis() < end) {
                    Thread.sleep(50)
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
        } finally {
            System.clearProperty(AppApi.BASE_URL_SETTING)
            server.stop()
        }
        val root = activity.window.decorView
        assertNotNull(activity.findViewById<View>(R.id.fragment_container))
        print(root, "")
        // Both measure specs are EXACTLY, so the root takes precisely 1280×720 whatever its
        // content wants.
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1280, 720)
        val bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist, since outputStream does not create parent
        // directories.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screenshot.png")
    }

    private fun print(view: View, indent: String) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        // The id is NO_ID or 0 for views without one. runCatching covers ids that have no resource
        // entry name, such as generated ids.
        val id = if (view.id != View.NO_ID && view.id != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Prints only non-empty TextView text, quoted, after the class name and #id.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
