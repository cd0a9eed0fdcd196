/*
 * Packs a target object and up to two arguments into one Runnable so the work can be run later by
 * whatever executes it. The kind fixed at construction picks which of thirty branches run() takes.
 * Each branch casts the three Object fields to the types it expects, so whoever builds the
 * runnable must pair each kind with matching argument types, or run() throws ClassCastException.
 * Most branches cast and forward to a static helper. A few do more themselves: a billing purchase
 * request, media and DRM listener notifications, GNSS callbacks gated on executor identity, ad
 * slot setup, and retrofit callback delivery with a cancellation check. The fields are final and
 * set once, so running the same instance again repeats the same call with the same arguments.
 */
package valvovia.callbacks7;

import android.app.Activity;
import android.content.Intent;
import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.location.GnssStatusCompat;
import androidx.core.location.e_2;
import androidx.core.location.f_2;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.c3;
import com.chartboost.sdk.impl.h7;
import com.chartboost.sdk.impl.i7;
import com.chartboost.sdk.impl.o0;
import com.chartboost.sdk.impl.y_2;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.monetization.ads.mediation.banner.d_2;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdManager;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.io.IOException;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import alnera.ru.ctv.Billing.mvvm.Billing;
import alnera.ru.domain.models.config.PackData;

import nsk.ads.sdk.NskAds;

import valvovia.billing.BillingHolder;
import valvovia.richmedia.CallbackConsumer;
import valvovia.http.HttpCall;
import valvovia.location.GnssMeasurementsWrapper;
import valvovia.media.MediaPeriodHolder;
import valvovia.media.PlayerHolder;
import valvovia.network.CallHolder;
import valvovia.payment.PaymentRequestCallback;
import valvovia.vast.ErrorReporter;

import retrofit2.Callback;
import retrofit2.Response;

import ru.alnera.ads.enums.NskDatState;
import ru.alnera.ads.events.typeslot.TypeSlotEvent;
import ru.alnera.ads.slots.MainAdsManager;
import ru.alnera.ads.slots.preroll.PreRollManager;
import ru.alnera.ads.statistic.NskReporter;
import ru.alnera.ads.statistic.enums.nsk.NskInit;
import ru.alnera.ads.utils.AdsLogger;

import tv.alnera.androidbillingmodule.service.EnumPaymentService;
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.YooMoneyWebPaymentStrategy;
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui.YooMoneyWebViewFragment;
import tv.alnera.authlime.AuthViewModel;
import tv.alnera.authlime.n.AuthRequest;

/* Runs one of several deferred calls; {@code kind} selects which one, the other fields are its arguments. */
public final class DispatchRunnable implements Runnable {

    /**
     * Branch selector for run(). Values 0 through 28 pick a case, and any other value, including a
     * negative one, falls into the default WebView branch.
     */
    public final int kind;
    /**
     * Receiver or main object of the chosen branch, and its type depends on kind. For example, it
     * is a CallHolder for kinds 23 and 24 and a GNSS transport for kinds 17 to 19.
     */
    public final Object target;
    /**
     * First argument. For kinds 17 to 19 it is the Executor compared against the target's, and for
     * kinds 23 and 24 it is the retrofit Callback that receives the outcome.
     */
    public final Object first;
    /**
     * Second argument. In kind 23 it is the Response delivered on success, in kind 24 the failure
     * Throwable, and in kind 27 the URL text put into the log message.
     */
    public final Object second;

    /**
     * The parameter order (target, first, kind, second) differs from the field order. Swapping
     * first and second still compiles but fails with ClassCastException once run() executes.
     */
    public DispatchRunnable(Object target, Object first, int kind, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Nothing checks the argument types before the casts below. A mismatched kind and
        // arguments therefore fail only when the runnable runs, not when it is constructed.
        switch (kind) {
            case 0:
                // This branch and the other one-line branches only cast the fields and forward
                // them. The callee's parameter order can differ from the field order, as in kind
                // 9.
                d_2.b((d_2) target, (View) first, (d_2.a_2) second);
                return;
            case 1:
                LoadOperationState.b((LoadOperationState) target, (UnityAds.UnityAdsLoadError) first, (String) second);
                return;
            case 2:
                Billing.launchPurchase((Billing) target, (Billing.ShowPurchaseCallback) first, (AppCompatActivity) second);
                return;
            case 3:
                // Gets the Billing out of the holder and asks its model for purchases on the
                // chosen payment service. The reply goes to a PaymentRequestCallback built from
                // the holder, the service, the constant 6 and the pack.
                BillingHolder billingHolder = (BillingHolder) target;
                Billing billing = (Billing) billingHolder.billing;
                EnumPaymentService enumPayment = (EnumPaymentService) first;
                PackData item = (PackData) second;
                Billing.accessBillingModel(billing).requestPurcases(enumPayment, new PaymentRequestCallback(billingHolder, enumPayment, 6, item));
                return;
            case 4:
                YooMoneyWebPaymentStrategy.showWebViewFragment((Activity) target, (YooMoneyWebViewFragment) first, (YooMoneyWebPaymentStrategy) second);
                return;
            case 5:
                ((MediaPeriodHolder) target).queueListener.updateMediaPeriodQueueInfo(((ImmutableList.Builder) first).build(), (MediaSource.MediaPeriodId) second);
                return;
            case 6:
                DrmSessionEventListener listener = ((PlayerHolder) target).eventSource.drmEventListener;
                // first is a Pair of window index and media period id. The Integer component
                // unboxes into the listener's int parameter, so a null first component throws
                // NullPointerException.
                Object windowIndex = ((Pair) first).first;
                listener.onDrmSessionManagerError((Integer) windowIndex, (MediaSource.MediaPeriodId) ((Pair) first).second, (Exception) second);
                return;
            case 7:
                AuthViewModel.processRequest((AuthViewModel) target, (AuthRequest) first, (Function2) second);
                return;
            case 8:
                EnhancedIntentService.a((EnhancedIntentService) target, (Intent) first, (TaskCompletionSource) second);
                return;
            case 9:
                // first is passed ahead of target here to match the callee's parameter order.
                EventListenerNotifications.b((EventListener) first, (EventListenerNotifications) target, (Throwable) second);
                return;
            case 10:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) target, (Format) first, (DecoderReuseEvaluation) second);
                return;
            case 11:
                ((DrmSessionEventListener) first).onDrmSessionManagerError(((DrmSessionEventListener.EventDispatcher) target).windowIndex, ((DrmSessionEventListener.EventDispatcher) target).mediaPeriodId, (Exception) second);
                return;
            case 12:
                com.chartboost.sdk.impl.b_2.a((AdCallback) target, (Ad) first, (String) second);
                return;
            case 13:
                c3.a((c3) target, (h7) first, (i7) second);
                return;
            case 14:
                y_2.a((com.chartboost.sdk.internal.Model.a_2) target, (y_2) first, (o0) second);
                return;
            case 15:
                SmaatoSdkRepository.h((SmaatoSdkRepository) target, (String) first, (Consumer) second);
                return;
            case 16:
                VastEventTracker.c((VastEventTracker) target, (Tracking) first, (PlayerState) second);
                return;
            case 17:
                GnssMeasurementsWrapper gnssMeasurementsWrapper = (GnssMeasurementsWrapper) target;
                Executor executor = (Executor) first;
                GnssMeasurementsEvent gnssMeasurementsEvent = (GnssMeasurementsEvent) second;
                // The callback fires only if the wrapper still holds this exact Executor, compared
                // by identity. If the wrapper's executor has been changed or cleared since
                // posting, the event is dropped silently.
                if (gnssMeasurementsWrapper.executor == executor) {
                    gnssMeasurementsWrapper.callback.onGnssMeasurementsReceived(gnssMeasurementsEvent);
                    return;
                }
                return;
            case 18:
                e_2 statusCompatTransport = (e_2) target;
                Executor statusCompatExecutor = (Executor) first;
                GnssStatusCompat gnssStatusCompat = (GnssStatusCompat) second;
                // Same identity gate as kind 17, comparing the target's c field with the executor
                // that ran this event.
                if (statusCompatTransport.c == statusCompatExecutor) {
                    statusCompatTransport.b.onSatelliteStatusChanged(gnssStatusCompat);
                    return;
                }
                return;
            case 19:
                f_2 statusTransport = (f_2) target;
                Executor statusExecutor = (Executor) first;
                GnssStatus gnssStatus = (GnssStatus) second;
                if (statusTransport.b == statusExecutor) {
                    // The platform GnssStatus is wrapped into GnssStatusCompat before delivery, so
                    // this callback receives the same type as in kind 18.
                    statusTransport.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(gnssStatus));
                    return;
                }
                return;
            case 20:
                MainAdsManager.initNskAds((NskAds) target, (MainAdsManager) first, (Function1) second);
                return;
            case 21:
                TypeSlotEvent typeSlotEvent = (TypeSlotEvent) target;
                // Only pre-roll events move the pre-roll manager to PLAYER_READY. When that
                // manager is null, the state change is skipped and logged, but the report and slot
                // opening below still run for every event type.
                if (typeSlotEvent instanceof TypeSlotEvent.PreRoll) {
                    PreRollManager preRollManager = ((MainAdsManager) first).preRollManager;
                    if (preRollManager != null) {
                        preRollManager.installNskDatState(NskDatState.PLAYER_READY);
                    } else {
                        AdsLogger.INSTANCE.e("ads_nsk_upgrade", "preRollManager is null when installNskDatState");
                    }
                }
                // Sends the success report with the current data slot before openFreeSlotInitRoll
                // runs, so the report reflects the slot as it stood before this event opened
                // anything.
                NskReporter.INSTANCE.sendInit(NskInit.SUCCESS, ((MainAdsManager) first).getCurrentDataSlot());
                MainAdsManager.openFreeSlotInitRoll((MainAdsManager) first, typeSlotEvent);
                return;
            case 22:
                MoPubRewardedAdManager.b((AdAdapter) target, (MoPubReward) first, (String) second);
                return;
            case 23:
                HttpCall call = (HttpCall) ((CallHolder) target).call;
                // If the call was canceled, the callback gets an IOException("Canceled") failure
                // instead of the response. This branch never hands a response to the callback once
                // the delegate reports cancellation.
                if (call.delegate.isCanceled()) {
                    ((Callback) first).onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    ((Callback) first).onResponse(call, (Response) second);
                    return;
                }
            case 24:
                ((Callback) first).onFailure((HttpCall) ((CallHolder) target).call, (Throwable) second);
                return;
            case 25:
                ConfigGetParameterHandler.a((BiConsumer) target, (String) first, (ConfigContainer) second);
                return;
            case 26:
                NativeAdRepository.s((NativeAdRepository) target, (Uri) first, (ImageView) second);
                return;
            case 27:
                ((ErrorReporter) target).active.set(Boolean.FALSE);
                Objects.onNotNull((Runnable) first, new CallbackConsumer(14));
                ((ErrorReporter) target).logger.error(LogDomain.VAST, "Seems to be an invalid URL: " + ((String) second), new Object[0]);
                return;
            case 28:
                String message = (String) second;
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) first, message);
                return;
            default:
                // Every kind not listed above lands here. An unexpected kind is not rejected;
                // instead its fields are cast to WebView, String and ValueCallback.
                WebView.a((WebView) target, (String) first, (ValueCallback) second);
                return;
        }
    }
}
