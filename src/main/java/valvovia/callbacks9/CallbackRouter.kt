/*
 * Routes many unrelated library callbacks through one object that holds a target and an integer
 * type. All methods but the template-error one cast the target to the class they expect and
 * forward the call to it or to a static helper on that class. Methods that serve several meanings
 * branch on type to pick the receiver. The pairing of target and type must match whichever
 * interface the caller invokes, or a cast fails.
 */
package valvovia.callbacks9

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.smaato.sdk.core.network.ConnectionStatusWatcher
import com.smaato.sdk.core.network.NetworkStateMonitor
import com.smaato.sdk.core.util.fi.BiFunction
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.video.vast.model.Tracking
import com.smaato.sdk.video.vast.tracking.VastEventTracker
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector
import com.yandex.div.json.ParsingErrorLogger

import java.util.HashMap
import java.util.concurrent.ScheduledFuture

import alnera.ru.ctv.Cast.CastLegacy

import ima.ContentProgressSource

import valvovia.decoder.OutputBufferReleaser
import valvovia.decoder.ReleasableBuffer
import valvovia.tracking.TrackingFilter
import valvovia.errorlog.TemplateErrorHelper
import valvovia.persistence.ChangeObserver
import valvovia.persistence.DatabaseProvider
import valvovia.persistence.ListenerRegistrar
import valvovia.parsing.ReportContext
import valvovia.activity.ActivityCallback

import progress.ProgressHandler
import progress.ProgressSink

/**
 * Kotlin's as throws ClassCastException when the target is the wrong class, and these non-null
 * casts also throw on a null target.
 */
class CallbackRouter(@JvmField val target: Any, @JvmField val type: Int) : ChangeObserver, DecoderOutputBuffer.Owner<DecoderOutputBuffer>, OnCompleteListener<Any?>, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, BiFunction<Any?, Any?, Any?>, Predicate<Any?>, SuccessContinuation<Any?, Any?>, ListenerRegistrar, Deferred.DeferredHandler<Any?>, ProgressHandler, ContentProgressProvider, ConnectionStatusWatcher.Callback, ActivityCallback, ParsingErrorLogger, CastStateListener, ListenerSet.Event<Any?> {
    /**
     * Type picks the Player.Listener callback: 22 to 28 each map to one event. Any other value,
     * including codes meant for other interfaces, is treated as a tracks change, so the target
     * must then be Tracks.
     */
    override fun invoke(listener: Any?) {
        when (this.type) {
            23 -> (listener as Player.Listener).onTrackSelectionParametersChanged(this.target as TrackSelectionParameters)
            24 -> (listener as Player.Listener).onCues(this.target as CueGroup)
            // Here the target is not the metadata itself; the callback receives a value read
            // through two nested members of it.
            25 -> (listener as Player.Listener).onMediaMetadataChanged((this.target as com.google.android.exoplayer2.a_2).b.P)
            26 -> (listener as Player.Listener).onMetadata(this.target as Metadata)
            27 -> (listener as Player.Listener).onDeviceInfoChanged(this.target as DeviceInfo)
            28 -> (listener as Player.Listener).onVideoSizeChanged(this.target as VideoSize)
            22 -> (listener as Player.Listener).onAudioAttributesChanged(this.target as AudioAttributes)
            else -> (listener as Player.Listener).onTracksChanged(this.target as Tracks)
        }
    }

    override fun apply(cursor: Any?): Any? {
        return SQLiteEventStore.t(this.target as HashMap<*, *>, cursor as Cursor)
    }

    /**
     * The entry is cast to Map.Entry and the text to String before the call is delegated, with the
     * injector as target.
     */
    override fun apply(entry: Any?, text: Any?): Any? {
        return MacroInjector.a(this.target as MacroInjector, entry as Map.Entry<*, *>, text as String)
    }

    override fun score(codecInfo: Any?): Int {
        // For example, a codec whose isFormatFunctionallySupported check fails for the target
        // Format scores 0, and one that passes scores 1.
        return if ((codecInfo as MediaCodecInfo).isFormatFunctionallySupported(this.target as Format)) 1 else 0
    }

    // com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
    override fun getContentProgress(): VideoProgressUpdate {
        return (this.target as ContentProgressSource).currentProgress()
    }

    // com.google.android.gms.cast.framework.CastStateListener
    override fun onCastStateChanged(newState: Int) {
        CastLegacy.handleCastState(this.target as CastLegacy, newState)
    }

    // com.google.android.gms.tasks.OnCompleteListener
    override fun onComplete(task: Task<Any?>) {
        (this.target as ScheduledFuture<*>).cancel(false)
    }

    // com.google.firebase.inject.Deferred.DeferredHandler
    override fun handle(provider: Provider<Any?>) {
        when (this.type) {
            // Type 16 routes the provider to the App Check token provider; any other value sends
            // it to the auth token provider.
            16 -> AndroidAppCheckTokenProvider.b(this.target as AndroidAppCheckTokenProvider, provider)
            else -> AndroidAuthTokenProvider.d(this.target as AndroidAuthTokenProvider, provider)
        }
    }

    // com.smaato.sdk.core.network.ConnectionStatusWatcher.Callback
    override fun onConnectionStateChanged() {
        NetworkStateMonitor.a(this.target as NetworkStateMonitor)
    }

    override fun logTemplateError(exc: Exception, templateId: String) {
        // Unlike the other methods, this one passes the router itself rather than its target to
        // the helper.
        TemplateErrorHelper.logTemplateError(this, exc, templateId)
    }

    // com.smaato.sdk.core.util.fi.Predicate
    override fun test(tracking: Any?): Boolean {
        // For type 4, a tracking passes only when the filter's trackings do not already contain
        // it, so one already seen returns false. Any other type defers to the event tracker's
        // static check.
        return if (this.type != 4) VastEventTracker.b(this.target as VastEventTracker, tracking as Tracking) else !(this.target as TrackingFilter).trackings.contains(tracking as Tracking)
    }

    override fun onProgress(position: Long) {
        (this.target as ProgressSink).onProgress(position)
    }

    override fun produce(): Any? {
        // Type 14 treats the target as an open SQLiteDatabase and passes it to the event store
        // helper; any other type asks a DatabaseProvider for its writable database.
        if (this.type == 14) {
            return SQLiteEventStore.p(this.target as SQLiteDatabase)
        }
        return (this.target as DatabaseProvider).writableDatabase
    }

    override fun releaseOutputBuffer(decoderOutputBuffer: DecoderOutputBuffer) {
        (this.target as OutputBufferReleaser).releaseOutputBuffer(decoderOutputBuffer as ReleasableBuffer)
    }

    // com.yandex.div.json.ParsingErrorLogger
    override fun logError(exc: Exception) {
        val context = this.target as ReportContext
        // The exception is appended to the context's errors list before it goes to the environment
        // logger, so it stays recorded even if logging throws.
        context.errors.add(exc)
        context.environment.logger.logError(exc)
    }

    // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    override fun execute(): Any? {
        // Types 8 and 9 select cleanup and client metrics loading. Because the third test is type
        // != 10, only 10 reaches the uploader helper, and every other value, such as 0 or 11,
        // falls through to the work initializer.
        if (this.type == 8) {
            return (this.target as EventStore).cleanUp()
        }
        if (this.type == 9) {
            return (this.target as ClientHealthMetricsStore).loadClientMetrics()
        }
        if (this.type != 10) {
            return WorkInitializer.a(this.target as WorkInitializer)
        }
        return Uploader.c(this.target as Uploader)
    }

    // com.google.android.gms.tasks.Continuation
    override fun then(task: Task<Any?>): Any? {
        // Combines the target task with the completed task in the remote config helper. This
        // overload is told apart from the SuccessContinuation one by its Task parameter.
        return FirebaseRemoteConfig.d(this.target as Task<*>, task)
    }

    // com.google.android.gms.tasks.SuccessContinuation
    override fun then(container: Any?): Task<Any?> {
        // Called with the fetched container, cast to ConfigContainer and paired with the target
        // fetch response.
        return ConfigFetchHandler.b(this.target as ConfigFetchHandler.FetchResponse, container as ConfigContainer)
    }
}
