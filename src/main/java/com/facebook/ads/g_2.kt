// Some library members used here are not part of their public API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.facebook.ads

import android.util.Log
import android.view.View

import androidx.appcompat.view.menu.MenuBuilder
import androidx.customview.widget.ViewDragHelper
import androidx.databinding.ViewDataBinding
import androidx.media2.common.BaseResult
import androidx.media2.exoplayer.external.source.ads.AdsLoader
import androidx.media2.exoplayer.external.source.hls.HlsSampleStreamWrapper.Callback
import androidx.media2.session.LibraryResult
import androidx.media2.session.s_2
import androidx.mediarouter.app.MediaRouteControllerDialog
import androidx.mediarouter.media.g0
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.ThreadUtil.BackgroundCallback
import androidx.recyclerview.widget.ThreadUtil.MainThreadCallback
import androidx.recyclerview.widget.TileList.Tile
import androidx.recyclerview.widget.v_2
import androidx.viewpager.widget.ViewPager
import androidx.work.CoroutineWorker
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker
import com.google.firebase.database.tubesock.WebSocket
import com.google.firebase.database.tubesock.WebSocketException
import com.unity3d.scar.adapter.v2300.scarads.ScarBannerAd

import io.reactivex.android.MainThreadDisposable

import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean

import valvovia.background.BackgroundDispatcher
import valvovia.common.PendingLibraryResult
import valvovia.common.TileMessageQueue
import valvovia.menu.ToolbarMenuBuilderCallback
import valvovia.menu.ToolbarMenuPresenterCallback
import valvovia.socket.WebSocketWriter
import valvovia.tiles.MainThreadDispatcher
import valvovia.video.VideoSurfaceView
import valvovia.media.VideoTextureView

/**
 * Runs one of several small tasks, chosen by [b], on the object [c].
 */
class g_2(target: Any, type: Int) : Runnable {

    /**
     * Selects the branch that run() takes. The values 0 to 28 each pick a case. Any other value,
     * negative ones included, falls through to the final else branch, which casts c as that branch
     * expects.
     */
    @JvmField
    val b: Int = type

    /**
     * The object every branch acts on. Each branch casts it to its own expected type, so if b and
     * the real type of c do not match, the cast throws ClassCastException before any work is done.
     */
    @JvmField
    val c: Any = target

    /**
     * Each call does exactly one task, chosen by b. No state is kept between calls apart from b
     * and c, so the same instance can be posted again and will repeat the same task.
     */
    override fun run() {
        when (b) {
            0 -> {
                // Case 0 rebuilds the media view's API. It removes child views and drops the old
                // component API, creates a fresh API through the dynamic loader using the stored
                // context, attaches it, and only then initializes it with the stored constructor
                // parameters and the view itself.
                val mediaView = c as MediaView
                mediaView.removeAllViews()
                mediaView.mAdComponentViewApi = null
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.context)
                    .createMediaViewApi()
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi)
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView)
            }

            // Case 1 turns nested scrolling on for the given view.
            1 -> (c as View).isNestedScrollingEnabled = true
            // Cases 2 and 3 complete a pending future with an unknown-error LibraryResult, so
            // anything waiting on it receives an error result instead of waiting on.
            2 -> (c as PendingLibraryResult).future.set(LibraryResult(BaseResult.RESULT_ERROR_UNKNOWN))
            3 -> (c as s_2).a.set(LibraryResult(BaseResult.RESULT_ERROR_UNKNOWN))
            4 -> {
                // Cases 4 and 5 report a finished surface take-over to the view's listener. If no
                // listener is set, nothing happens.
                val surfaceView = c as VideoSurfaceView
                val listener = surfaceView.surfaceListener
                if (listener != null) {
                    listener.onSurfaceTakeOverDone(surfaceView)
                }
            }

            5 -> {
                val textureView = c as VideoTextureView
                val listener = textureView.surfaceListener
                if (listener != null) {
                    listener.onSurfaceTakeOverDone(textureView)
                }
            }

            6 -> {
                try {
                    // Case 6 blocks on get() until the future completes. A nonzero result code is
                    // logged as a failure. An execution or interruption failure is logged with its
                    // exception and is not rethrown.
                    val resultCode = ((c as ListenableFuture<*>).get() as BaseResult).resultCode
                    if (resultCode != 0) {
                        Log.e("VideoView", "calling setSurface(null) was not successful. ResultCode: $resultCode")
                    }
                } catch (e: ExecutionException) {
                    Log.e("VideoView", "calling setSurface(null) was not successful.", e)
                } catch (e: InterruptedException) {
                    Log.e("VideoView", "calling setSurface(null) was not successful.", e)
                }
            }

            7 -> {
                val viewPager = c as ViewPager
                // Case 7 calls setScrollState(0) and then populate() through reflection. The
                // scroll state is reset before the pages are populated.
                ViewPager::class.java.getDeclaredMethod("setScrollState", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(viewPager, 0)
                ViewPager::class.java.getDeclaredMethod("populate").apply { isAccessible = true }.invoke(viewPager)
            }

            // Case 8 starts a banner load with a null argument.
            8 -> (c as ScarBannerAd).loadAd(null)
            // Case 9 runs the socket's reader on the thread that executes this task.
            9 -> (c as WebSocket).runReader()
            10 -> {
                val writer = c as WebSocketWriter
                try {
                    // Case 10 takes buffers from the queue and writes them to the channel. take()
                    // blocks until a buffer is present. The loop ends when the writer is stopped
                    // or the thread is interrupted, and Thread.interrupted() also clears the
                    // interrupt flag.
                    while (!writer.stopped && !Thread.interrupted()) {
                        val buffer = writer.queue.take()
                        writer.channel.write(buffer)
                    }
                    // Drains only the number of buffers queued at this moment. For example, with 3
                    // queued it does exactly three takes and writes, and any buffer added
                    // afterwards stays in the queue.
                    var remaining = writer.queue.size
                    while (remaining > 0) {
                        val buffer = writer.queue.take()
                        writer.channel.write(buffer)
                        remaining--
                    }
                } catch (e: IOException) {
                    // A write IOException is passed to the socket as a WebSocketException. An
                    // interrupt simply ends writing.
                    writer.webSocket.handleReceiverError(WebSocketException("IO Exception", e))
                } catch (e: InterruptedException) {
                    // Interrupted: stop writing
                }
            }

            // Case 11 calls onDispose reflectively on the disposable.
            11 -> MainThreadDisposable::class.java.getDeclaredMethod("onDispose").apply { isAccessible = true }.invoke(c as MainThreadDisposable)
            12 -> {
                val worker = c as CoroutineWorker
                // Case 12 cancels the job only if the future was already cancelled; otherwise it
                // does nothing.
                if (worker.future.isCancelled) {
                    worker.job.cancel()
                }
            }

            13 -> {
                // Case 13 reads the endLayout field and then its endIconView field by reflection.
                // It clicks that view, then jumps its drawables straight to their current state.
                val iconView = TextInputLayout::class.java.getDeclaredField("endLayout").apply { isAccessible = true }.get(c as TextInputLayout).let { it.javaClass.getDeclaredField("endIconView").apply { isAccessible = true }.get(it) as View }
                iconView.performClick()
                iconView.jumpDrawablesToCurrentState()
            }

            // Case 14 stops the ads loader.
            14 -> (c as AdsLoader).stop()
            15 -> {
                val scroller = c as v_2
                val state = scroller.B
                val animator = scroller.A
                // Case 15: when B is 1, the animator is cancelled first; when B is 2, it is left
                // running; any other value returns with no change. Then B becomes 3 and the
                // animator runs from its current value to 0 over 500 ms. For example, B=1 with a
                // current value of 0.6 is cancelled, then animates 0.6 to 0.
                if (state != 1) {
                    if (state != 2) {
                        return
                    }
                } else {
                    animator.cancel()
                }
                scroller.B = 3
                // The cast requires that the animator currently holds float values.
                animator.setFloatValues(animator.animatedValue as Float, 0.0f)
                animator.duration = 500
                animator.start()
            }

            16 -> {
                val dispatcher = c as MainThreadDispatcher
                // Case 16 handles queued messages until next() returns null. what codes 1, 2 and 3
                // go to updateItemCount, addTile and removeTile; any other code is logged and
                // skipped.
                var message = (dispatcher.queue as TileMessageQueue).next()
                while (message != null) {
                    when (message.what) {
                        1 -> (dispatcher.callback as MainThreadCallback<Any?>).updateItemCount(
                            message.arg1,
                            message.arg2
                        )

                        2 -> (dispatcher.callback as MainThreadCallback<Any?>).addTile(
                            message.arg1,
                            message.data as Tile<Any?>
                        )

                        3 -> (dispatcher.callback as MainThreadCallback<Any?>).removeTile(message.arg1, message.arg2)
                        else -> Log.e("ThreadUtil", "Unsupported message, what=" + message.what)
                    }
                    message = (dispatcher.queue as TileMessageQueue).next()
                }
            }

            17 -> {
                // Case 17 loops until the queue is empty. At that point it sets the running flag
                // to false and returns.
                while (true) {
                    val dispatcher = c as BackgroundDispatcher
                    val message = (dispatcher.queue as TileMessageQueue).next()
                    if (message == null) {
                        (dispatcher.running as AtomicBoolean).set(false)
                        return
                    }
                    when (message.what) {
                        // Before a refresh, other pending what-1 messages are removed, so only
                        // this refresh runs.
                        1 -> {
                            (dispatcher.queue as TileMessageQueue).removeMessages(1)
                            (dispatcher.callback as BackgroundCallback<Any?>).refresh(message.arg1)
                        }

                        // Removes pending what-2 and what-3 messages before passing the five range
                        // arguments to updateRange.
                        2 -> {
                            (dispatcher.queue as TileMessageQueue).removeMessages(2)
                            (dispatcher.queue as TileMessageQueue).removeMessages(3)
                            (dispatcher.callback as BackgroundCallback<Any?>).updateRange(
                                message.arg1,
                                message.arg2,
                                message.arg3,
                                message.arg4,
                                message.arg5
                            )
                        }

                        // Loads the tile named by the two arguments.
                        3 -> (dispatcher.callback as BackgroundCallback<Any?>).loadTile(message.arg1, message.arg2)
                        // Hands the message's tile back for recycling.
                        4 -> (dispatcher.callback as BackgroundCallback<Any?>).recycleTile(message.data as Tile<Any?>)
                        else -> Log.e("ThreadUtil", "Unsupported message, what=" + message.what)
                    }
                }
            }

            // Case 18 calls checkForGaps reflectively.
            18 -> StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps").apply { isAccessible = true }.invoke(c as StaggeredGridLayoutManager)
            // Case 19 sets the drag state to 0 reflectively.
            19 -> ViewDragHelper::class.java.getDeclaredMethod("setDragState", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(c as ViewDragHelper, 0)
            // Case 20 starts the group list fade-in animation.
            20 -> (c as MediaRouteControllerDialog).startGroupListFadeInAnimation()
            // Case 21 calls dequeueAndCheckForCompletion reflectively.
            21 -> SystemAlarmDispatcher::class.java.getDeclaredMethod("dequeueAndCheckForCompletion").apply { isAccessible = true }.invoke(c as SystemAlarmDispatcher)
            // Case 22 sets the isExecutorThread flag to true.
            22 -> (c as CrashlyticsBackgroundWorker).isExecutorThread.set(true)
            23 -> {
                // Case 23 clears the pending-rebind flag while holding the lock on this runnable,
                // not on the binding.
                synchronized(this) {
                    (c as ViewDataBinding).mPendingRebind = false
                }
                ViewDataBinding.processReferenceQueue()
                val binding = c as ViewDataBinding
                // If the root view is detached, the reattach listener is removed before being
                // added, so it is never registered twice. If the root is attached, pending
                // bindings run now.
                if (!binding.mRoot.isAttachedToWindow) {
                    binding.mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
                    binding.mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
                } else {
                    binding.executePendingBindings()
                }
            }

            // Case 24 calls the callback's onPrepared.
            24 -> (c as Callback).onPrepared()
            25 -> (c as androidx.mediarouter.media.v_2).f()
            26 -> (c as g0).j()
            27 -> (c as androidx.mediarouter.media.p0).a()
            28 -> {
                val delegate = c as androidx.appcompat.app.i_2
                // Case 28 checks two bits of S: bit 0x1 calls k(0) and bit 0x1000 calls k(108).
                // For example, S=0x1001 calls both, in that order. Both fields are then reset.
                if ((delegate.S and 1) != 0) {
                    delegate.k(0)
                }
                if ((delegate.S and 0x1000) != 0) {
                    delegate.k(108)
                }
                delegate.R_2 = false
                delegate.S = 0
            }

            else -> {
                // The fallback branch installs the toolbar menu callbacks only while e is false,
                // then sets e, so they are installed once.
                val actionBar = c as androidx.appcompat.app.k_2
                val callback = actionBar.b
                val menuCallbacksSet = actionBar.e
                val toolbar = actionBar.a
                if (!menuCallbacksSet) {
                    toolbar.setMenuCallbacks(
                        ToolbarMenuPresenterCallback(actionBar),
                        ToolbarMenuBuilderCallback(actionBar)
                    )
                    actionBar.e = true
                }
                val menu = toolbar.menu
                // builder is null when the menu is not a MenuBuilder. In that case the stop and
                // start dispatch calls are skipped.
                val builder = menu as? MenuBuilder
                builder?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // The menu is cleared, then panel 0 is created and prepared. If either call
                    // returns false, the menu is cleared again. The finally block restarts
                    // item-change dispatch even when a call throws.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    builder?.startDispatchingItemsChanged()
                }
            }
        }
    }
}
