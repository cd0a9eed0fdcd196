/*
 * Wraps a target object, one argument and an integer tag in a single Runnable, so one class can
 * carry many different deferred calls to any executor or handler. When run, the tag selects a
 * branch, which casts the target and argument to that branch's types and makes the matching call.
 * Whoever builds the task must pair each tag with objects of the expected types; a mismatch throws
 * ClassCastException only when the task runs, not when it is built. Every tag outside 0 to 28
 * falls into the final branch.
 */
package valvovia.tasks

import android.adservices.topics.GetTopicsRequest
import android.content.Intent
import android.os.Build
import android.os.Process
import android.os.StrictMode
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.Format
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.VideoSink
import com.android.installreferrer.api.ReferrerDetails
import com.applovin.impl.p1
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.q_2
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.my.tracker.obfuscated.n0
import com.my.tracker.obfuscated.n1
import com.my.tracker.obfuscated.p0
import com.my.tracker.obfuscated.w2
import com.smaato.sdk.core.linkhandler.IntentLauncher
import com.smaato.sdk.core.linkhandler.LinkHandler
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter
import com.vungle.ads.internal.session.UnclosedAdDetector
import io.appmetrica.analytics.impl.D0
import io.appmetrica.analytics.impl.Ib
import io.appmetrica.analytics.impl.S
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.util.concurrent.Callable
import alnera.ru.domain.utils.ads.AdsDataLoader
import alnera.ru.domain.utils.ads.AdsDataManager
import valvovia.f8.VideoSinkImpl
import valvovia.fl.PriorityRunnable
import valvovia.fl.SemaphoreTask
import valvovia.fl.SettableFuture2

/**
 * delegate is the object acted on, arg is the single value handed to it, and type selects the
 * branch in run.
 */
public class TaskDispatcher(val delegate: Any, val arg: Any, val type: Int) :
    Runnable {
  override fun run() {
      // Most branches pass delegate and arg to a static helper on the delegate's type; the block
      // branches do their work inline.
      when (type){
          0 -> n0.b(delegate as n0, arg as List<*>)
          1 -> n1.a(delegate as n1, arg as List<*>)
          2 -> p0.a(delegate as p0, arg as ReferrerDetails)
          3 -> w2.a(delegate as w2, arg as Runnable)
          4 -> IntentLauncher.a(delegate as IntentLauncher, arg as Intent)
          5 -> LinkHandler.a(delegate as LinkHandler, arg as List<*>)
          6 -> AdQualityViolationReporter.a(delegate as AdQualityViolationReporter, arg as String)
          7 -> UnclosedAdDetector.c(delegate as UnclosedAdDetector, arg as String)
          // The network type is read when the task runs, not when it was built.
          8 -> (arg as NetworkTypeObserver.Listener).onNetworkTypeChanged((delegate as NetworkTypeObserver).networkType)
          9 -> {
              val sink = delegate as VideoSinkImpl
              // checkNotNull throws if the sink's listener is null when this runs, whereas tag 10
              // skips silently in that case.
              Assertions.checkNotNull(sink.listener).onVideoSizeChanged(sink, arg as VideoSize)
          }
          10 -> {
              val sink = delegate as VideoSinkImpl
              val listener = sink.listener
              // With no listener, the processing failure is not reported to anyone.
              if (listener != null) {
                  // Reports the processing failure with a raw video format of the current size.
                  val format = Format.Builder().setSampleMimeType("video/raw").setWidth(sink.videoSize.width)
                      .setHeight(sink.videoSize.height).build()
                  val exception = arg as VideoFrameProcessingException
                  listener.onError(sink, VideoSink.VideoSinkException(exception, format))
              }
          }
          11 -> VideoRendererEventListener.EventDispatcher.f(
              delegate as VideoRendererEventListener.EventDispatcher, arg as VideoSize)
          12 -> VideoRendererEventListener.EventDispatcher.b(
              delegate as VideoRendererEventListener.EventDispatcher, arg as Exception)
          13 -> VideoRendererEventListener.EventDispatcher.i(
              delegate as VideoRendererEventListener.EventDispatcher, arg as String)
          14 -> AdsDataManager.notifyAdsDataLoaded(delegate as AdsDataManager, arg as AdsDataLoader)
          15 -> AppLovinAdServiceImpl.f(delegate as AppLovinAdLoadListener, arg as com.applovin.impl.sdk.ad.b_2)
          16 -> AppLovinAdServiceImpl.e(delegate as AppLovinAdServiceImpl, arg as p1)
          17 -> NativeCrashReporter.a(delegate as NativeCrashReporter, arg as com.applovin.impl.sdk.g_2.b_2)
          18 -> com.applovin.impl.sdk.j_2.k(delegate as com.applovin.impl.sdk.j_2,
              arg as AppLovinSdkInitializationConfiguration)
          19 -> k_2.a(delegate as k_2, arg as AppLovinBidTokenCollectionListener)
          20 -> com.applovin.impl.sdk.m_2.a(delegate as com.applovin.impl.sdk.m_2, arg as Long)
          21 -> q_2.e(delegate as q_2, arg as List<*>)
          22 -> q_2.c(delegate as q_2, arg as String)
          23 -> q_2.a(delegate as q_2, arg as GetTopicsRequest)
          24 -> {
              val priorityRunnable = delegate as PriorityRunnable
              // Process.setThreadPriority with no thread id applies to the calling thread, so the
              // priority is set on whichever pool thread runs the wrapped task, before it starts.
              Process.setThreadPriority(priorityRunnable.threadPriority)
              val threadPolicy = priorityRunnable.threadPolicy
              // The StrictMode policy is replaced only when one was supplied; otherwise the thread
              // keeps its current policy.
              if (threadPolicy != null) {
                  StrictMode.setThreadPolicy(threadPolicy)
              }
              (arg as Runnable).run()
          }
          25 -> {
              val callable = delegate as Callable<*>
              val task = arg as com.facebook.ads.a_2
              try {
                  // The future in task.c is completed with either the result or the thrown
                  // Exception, so anyone waiting on it is released either way; an Error is not
                  // caught here and passes through.
                  val result = callable.call()
                  (task.c as SettableFuture2<Any?>).set(result)
              } catch (e: Exception) {
                  (task.c as SettableFuture2<Any?>).setException(e)
              }
          }
          26 -> {
              val runnable = arg as Runnable
              val semaphoreTask = delegate as SemaphoreTask
              val semaphore = semaphoreTask.semaphore
              // The permit is released even when the task fails.
              try {
                  runnable.run()
              } finally {
                  // The permit is released before onTaskFinished runs, so another waiter may
                  // acquire it before the finish callback has completed.
                  semaphore.release()
                  semaphoreTask.onTaskFinished()
              }
          }
          27 -> {
              val activity = delegate as ComponentActivity
              val dispatcher = arg as OnBackPressedDispatcher
              // (the served activity 1.7 has no such step: its work, in public calls)
              activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                  if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
              })
          }
          // Any other tag, including a negative one, reaches the else branch, so a wrong tag
          // surfaces as a cast failure there rather than as a silent no-op.
          28 -> D0.a(delegate as D0, arg as PluginErrorDetails)
          else -> Ib.a(delegate as Ib, arg as S)
      }
  }
}
