/*
 * Runs one deferred call chosen by switchId, using a target object and an argument fixed at
 * construction. Most cases cast both to the types that case expects and pass them to a single
 * method. A few cases do the work inline: running an HTTP call, delivering an event to a
 * subscriber, and applying a player's playback info update. Because of the casts, a target or
 * argument of the wrong type for its switchId throws ClassCastException when run() executes, not
 * when the object is built.
 */
package valvovia.callbacks3;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceResponse;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.common.eventbus.SubscriberExceptionContext;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.ironsource.sdk.controller.v_2;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraParametersCallback;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAdapter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.unity3d.services.store.core.api.Store;
import com.yandex.div.core.expression.variables.DivVariableController;
import com.ysocorp.ysonetwork.YNManager;
import com.ysocorp.ysonetwork.http.YNHttpClient;
import com.ysocorp.ysonetwork.webview.YNWebToAndroid;
import com.ysocorp.ysonetwork.webview.YNWebViewClient;
import com.ysocorp.ysonetwork.webview.YNWebViewFragment;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import alnera.ru.common.models.epg.EpgData;
import alnera.ru.ctv.Menu.MenuClass;
import alnera.ru.ctv.Others.SearchComponent;
import alnera.ru.ctv.ui.player.controls.MiniMobilePlayerControls;

import valvovia.capture.CaptureHolder;
import valvovia.eventbus.SubscriberInvoker;
import valvovia.network.HttpCallWrapper;
import valvovia.playback.PlaylistTimeline;
import valvovia.playback.TimelineHolder;
import valvovia.reporting.ErrorReporter;

import tv.alnera.hbb.player.PageCallbackEnum;
import tv.alnera.hbb.ui.TvisPlayerFragment;
import tv.alnera.hbb.vast.VastScanner;
import tv.alnera.lime_vast.data.VastResult;

public final class DispatchRunnable implements Runnable {
    /**
     * Target of the call; despite the name, it need not be a Runnable. Case 27 expects an Integer
     * here, and case 19 never reads this field.
     */
    public final Object runnable;
    /**
     * Argument of the call; its type depends on switchId, ranging from a String or Uri to a
     * Callback, an event object or a PlaybackInfoUpdate.
     */
    public final Object param;
    /**
     * Values 0–28 each have their own branch; any other value, including a negative one, goes to
     * the default branch, which expects a TrustedWebActivityServiceConnectionPool and a Uri.
     */
    public final int switchId;

    public DispatchRunnable(Object runnable, Object param, int switchId) {
        this.switchId = switchId;
        this.runnable = runnable;
        this.param = param;
    }

    @Override
    public void run() {
        switch (switchId) {
            case 0:
                v_2.r_2.a((v_2.r_2) runnable, (String) param);
                break;
            case 1:
                AdAdapter.a((AdAdapter) runnable, (MoPubReward) param);
                break;
            case 2:
                TvisPlayerFragment.handlePageCallback((TvisPlayerFragment) runnable, (PageCallbackEnum) param);
                break;
            case 3:
                TvisPlayerFragment.handleMessage((TvisPlayerFragment) runnable, (String) param);
                break;
            case 4:
                JobInfoSchedulerService.a((JobInfoSchedulerService) runnable, (JobParameters) param);
                break;
            case 5:
                AppBackgroundAwareHandler.b((AppBackgroundAwareHandler) runnable, (Runnable) param);
                break;
            case 6: {
                androidx.media3.exoplayer.hls.playlist.b_2 playlist = (androidx.media3.exoplayer.hls.playlist.b_2) runnable;
                // j is cleared before b is called with the Uri, so b runs with it set to false.
                playlist.j = false;
                playlist.b((Uri) param);
                break;
            }
            case 7:
                VastScanner.deliverResult((VastScanner) runnable, (VastResult) param);
                break;
            case 8:
                AndroidAppCheckTokenProvider.f((TokenProvider.TokenChangeListener) runnable, (AppCheckTokenResult) param);
                break;
            case 9:
                AndroidAuthTokenProvider.c((TokenProvider.TokenChangeListener) runnable, (InternalTokenResult) param);
                break;
            case 10: {
                final Callback callback = (Callback) param;
                HttpCallWrapper call = (HttpCallWrapper) runnable;
                IOException ioe;
                // Exceptions from execute() and from onResponse both land in the catch below, so a
                // callback whose onResponse throws also receives onFailure.
                try {
                    // try-with-resources closes the Response once onResponse returns or throws, so
                    // the callback cannot use the response afterwards.
                    try (final Response response = call.execute()) {
                        callback.onResponse(call, response);
                    }
                } catch (final Exception e) {
                    // Report the first IOException in the cause chain, or a generic one if there is none
                    Throwable cause = e;
                    // Example: a RuntimeException caused by a SocketTimeoutException is reported
                    // as that SocketTimeoutException, while an IllegalStateException with no cause
                    // becomes an IOException wrapping "Unknown Error".
                    while (true) {
                        if (cause == null) {
                            ioe = new IOException(new Throwable("Unknown Error"));
                            break;
                        } else if (cause instanceof IOException) {
                            ioe = (IOException) cause;
                            break;
                        } else {
                            cause = cause.getCause();
                        }
                    }
                    callback.onFailure(call, ioe);
                }
                break;
            }
            case 11:
                RendererHelper.a((View) runnable, (RichMediaAdContentView) param);
                break;
            // The pending flag is reset before the task runs, so it is already FALSE even if the
            // task throws.
            case 12:
                ((ErrorReporter) runnable).pending.set(Boolean.FALSE);
                ((Runnable) param).run();
                break;
            case 13:
                YNHttpClient.a((YNHttpClient) runnable, (String) param);
                break;
            case 14:
                MenuClass.handleDialog((MenuClass) runnable, (Dialog) param);
                break;
            case 15:
                MiniMobilePlayerControls.applyEpg((MiniMobilePlayerControls) runnable, (EpgData) param);
                break;
            case 16:
                SubscriberInvoker subscriber = (SubscriberInvoker) runnable;
                Object event = param;
                // Only InvocationTargetException is caught, and what gets logged is the exception
                // it wraps; any other exception from invoke propagates out of run(). With a bus
                // identifier of "main", the logger is named
                // com.google.common.eventbus.EventBus.main.
                try {
                    subscriber.invoke(event);
                } catch (InvocationTargetException e) {
                    java.util.logging.Logger.getLogger(com.google.common.eventbus.EventBus.class.getName() + "." + subscriber.bus.identifier()).log(java.util.logging.Level.SEVERE, "Exception thrown by subscriber method " + subscriber.method + " on subscriber " + subscriber.target + " when dispatching event: " + event, e.getCause());
                }
                break;
            // The holder's captureManager is cast to CaptureManager, and the barcode result is
            // returned through it.
            case 17:
                ((CaptureManager) ((CaptureHolder) runnable).captureManager).returnResult((BarcodeResult) param);
                break;
            case 18:
                com.google.android.exoplayer2.d_2 player = (com.google.android.exoplayer2.d_2) runnable;
                final valvovia.playback.PlaybackInfoUpdate playbackInfoUpdate = (valvovia.playback.PlaybackInfoUpdate) param;
                player.G -= playbackInfoUpdate.operationAcks;
                boolean positionDiscontinuity = true;
                if (playbackInfoUpdate.positionDiscontinuity) {
                    player.H = playbackInfoUpdate.discontinuityReason;
                    player.I = true;
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    player.J = playbackInfoUpdate.playWhenReadyChangeReason;
                }
                // The new playback info is applied only when G reaches exactly 0.
                if (player.G == 0) {
                    final Timeline timeline = playbackInfoUpdate.playbackInfo.a;
                    // When u0.a is non-empty and the new timeline is empty, v0 and w0 are reset to
                    // -1 and 0.
                    if (!player.u0.a.isEmpty() && timeline.isEmpty()) {
                        player.v0 = -1;
                        player.w0 = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The child timelines in the PlaylistTimeline's f are assigned by position
                        // to the TimelineHolder entries in n; checkState throws
                        // IllegalStateException when the counts differ.
                        final List<?> children = Arrays.asList(((PlaylistTimeline) timeline).f);
                        Assertions.checkState(children.size() == player.n.size());
                        for (int i = 0; i < children.size(); i++) {
                            ((TimelineHolder) player.n.get(i)).timeline = (Timeline) children.get(i);
                        }
                    }
                    long positionDiscontinuityUs = C.TIME_UNSET;
                    if (player.I) {
                        // A pending discontinuity is dropped when the new period id b equals u0.b
                        // and the position d equals u0.r.
                        if (playbackInfoUpdate.playbackInfo.b.equals(player.u0.b) && playbackInfoUpdate.playbackInfo.d == player.u0.r) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.isEmpty() && !playbackInfoUpdate.playbackInfo.b.isAd()) {
                                final long readTimeUs = playbackInfoUpdate.playbackInfo.d;
                                final MediaPeriodId mediaPeriodId = playbackInfoUpdate.playbackInfo.b;
                                final Object periodUid = mediaPeriodId.periodUid;
                                final Timeline.Period period = player.m;
                                timeline.getPeriodByUid(periodUid, period);
                                // For a content period, the period's position in its window is
                                // added to d: a d of 1,000,000 µs with a window position of
                                // -200,000 µs gives 800,000 µs. Ads and empty timelines report d
                                // unchanged.
                                positionDiscontinuityUs = readTimeUs + period.getPositionInWindowUs();
                            } else {
                                positionDiscontinuityUs = playbackInfoUpdate.playbackInfo.d;
                            }
                        }
                    } else {
                        positionDiscontinuityUs = C.TIME_UNSET;
                        positionDiscontinuity = false;
                    }
                    player.I = false;
                    player.x(playbackInfoUpdate.playbackInfo, 1, player.J, positionDiscontinuity, player.H, positionDiscontinuityUs, -1, false);
                    break;
                }
                break;
            case 19:
                PlayerMessage message = (PlayerMessage) param;
                // Only param is read here. An ExoPlaybackException from delivery is logged under
                // the ExoPlayerImplInternal tag and rethrown as a RuntimeException, so it escapes
                // run().
                try {
                    com.google.android.exoplayer2.f_2.b(message);
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                break;
            case 20:
                SimpleBasePlayer.n((SimpleBasePlayer) runnable, (ListenableFuture) param);
                break;
            case 21:
                CameraInstance.d((CameraInstance) runnable, (CameraParametersCallback) param);
                break;
            case 22:
                YNWebToAndroid.e((YNWebToAndroid) runnable, (Throwable) param);
                break;
            case 23:
                YNWebViewClient.c((YNWebViewClient) runnable, (WebResourceResponse) param);
                break;
            case 24:
                YNWebViewClient.a((YNWebViewClient) runnable, (WebResourceError) param);
                break;
            case 25:
                YNWebViewFragment.a((YNWebViewFragment) runnable, (YNManager.YNRequest) param);
                break;
            case 26:
                ((SearchComponent.ToolbarInterface) runnable).onQueryTextChange((String) param);
                break;
            case 27:
                Store.a((Integer) runnable, (String) param);
                break;
            case 28:
                DivVariableController.b((DivVariableController) runnable, (String[]) param);
                break;
            default:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) runnable, (Uri) param);
                break;
        }
    }
}
