package ru.alnera.ads.slots.base

import alnera.ru.ctv.R
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import ru.alnera.ads.slots.base.managerstate.ManagerState

/**
 * An ad slot around the video (preroll, postroll, pause-roll, exit-roll): its ad shows over the screen in its own
 * container, and its close button gives the screen back.
 */
abstract class RollManager(activity: Activity) {
    val container = FrameLayout(activity).apply {
        visibility = View.GONE
        setBackgroundColor(0xE0101820.toInt())
    }
    val closeButton = Button(activity).apply { setText(R.string.ad_close) }
    var state = ManagerState("idle")
        private set

    /** Runs when the roll closes */
    var onClosed: (() -> Unit)? = null

    init {
        container.addView(closeButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        activity.addContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun show() {
        state = ManagerState("playing")
        container.visibility = View.VISIBLE
        closeButton.requestFocus()
    }

    fun close() {
        if (state.getCurrentNameState() != "playing") return
        state = ManagerState("finished")
        container.visibility = View.GONE
        onClosed?.invoke()
    }

    /** A click on the roll's views: its close button closes it. */
    fun onViewClick(view: View) {
        if (view === closeButton) close()
    }
}
