/*
 * Packs many deferred actions into one Runnable. The constructor stores a target object and an
 * integer tag, and run switches on the tag, casts the target to the type that branch expects and
 * performs one action on it. Most branches forward to a method of a media, view or library object,
 * while a few carry their own logic: counting down a guard, saving a queue to SharedPreferences,
 * ending a service intent task that took too long, and releasing a DRM session reference once.
 * Instances share no state beyond what their targets hold.
 */
package valvovia.runnables;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSession;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.chartboost.sdk.impl.u1;
import com.chartboost.sdk.impl.u7;
import com.chartboost.sdk.impl.w5;
import com.chartboost.sdk.impl.x1;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;
import com.yandex.div.core.view2.errors.VariableMonitorView;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import java.util.ArrayDeque;
import java.util.concurrent.CountDownLatch;

import alnera.ru.ctv.Billing.ui.GeneratingSubscriptionQrFragment;

import valvovia.hr.ClickAction;
import valvovia.k7.ShutdownTarget;
import valvovia.ks.CloseButtonHolder;
import valvovia.callbacks9.ServiceIntentTask;
import valvovia.ng.CountdownGuard;
import valvovia.shared.BillingHolder;

public final class TaskDispatcher implements Runnable {
    /**
     * Fixed at construction; tags 0 through 28 have their own branches, and any other value takes
     * the default branch.
     */
    public final int tag;
    /**
     * Its concrete type must match the tag's branch, and a mismatch surfaces as a
     * ClassCastException only when run executes.
     */
    public final Object target;

    public TaskDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    // Counts down once; at zero the guard completes, below zero it fails.
    private final void decrementCount() {
        CountdownGuard countdownGuard = (CountdownGuard) this.target;
        // The check, decrement and finish steps all hold the guard's lock, so two concurrent calls
        // cannot both act on the same remaining value.
        synchronized (countdownGuard.lock) {
            // Once the guard has finished, later calls change nothing, so extra counts neither
            // complete it again nor fail it.
            if (!countdownGuard.finished) {
                // Example: with remaining 2, the first call leaves 1 and does nothing, and the
                // second leaves 0 and completes; a call made with remaining already 0 and not
                // finished leaves -1 and fails.
                long remaining = countdownGuard.remaining -= 1L;
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        countdownGuard.fail(new IllegalStateException());
                    } else {
                        countdownGuard.complete();
                    }
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.tag) {
            case 0:
                IronSourceThreadManager.c((CountDownLatch) this.target);
                return;
            case 1:
                ((InterstitialCsmAdLoader) this.target).loadAd();
                return;
            case 2:
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            case 3:
                ((ShutdownTarget) this.target).shutdown();
                return;
            case 4:
                // The served SsMediaSource keeps its manifest-refresh step private: it runs by name.
                try {
                    // getDeclaredMethod finds the no-argument method declared on SsMediaSource
                    // itself, and setAccessible lifts the private access check before invoke.
                    java.lang.reflect.Method startLoadingManifest = SsMediaSource.class.getDeclaredMethod("startLoadingManifest");
                    startLoadingManifest.setAccessible(true);
                    startLoadingManifest.invoke((SsMediaSource) this.target);
                } catch (ReflectiveOperationException e) {
                    // A failed lookup, access or invocation escapes run as an unchecked
                    // IllegalStateException with the reflective exception as its cause.
                    throw new IllegalStateException(e);
                }
                return;
            case 5:
                ((InterstitialAdActivity) this.target).finish();
                return;
            case 6:
                // Cases 6 and 7 both reach the activity through the holder's activity field, cast
                // to InterstitialAdActivity.
                Objects.onNotNull(((InterstitialAdActivity) ((CloseButtonHolder) this.target).activity).closeButton, new ClickAction(12));
                return;
            case 7:
                ((InterstitialAdActivity) ((CloseButtonHolder) this.target).activity).onCloseClicked();
                return;
            case 8:
                InterstitialAdBaseDelegate.l((InterstitialAdBaseDelegate) this.target);
                return;
            case 9:
                DivLineHeightTextView.a((DivLineHeightTextView) this.target);
                return;
            case 10:
                ((DefaultAnalyticsCollector) this.target).release();
                return;
            case 11:
                {
                    BillingHolder billingHolder = (BillingHolder) this.target;
                    // The deque's monitor is held across the loop and the write, so code that
                    // locks the same deque cannot change it mid-iteration.
                    synchronized ((ArrayDeque) billingHolder.itemsFIFO) {
                        SharedPreferences.Editor editor = ((SharedPreferences) billingHolder.prefs).edit();
                        String key = (String) billingHolder.key;
                        StringBuilder builder = new StringBuilder();
                        for (String item : (ArrayDeque<String>) billingHolder.itemsFIFO) {
                            // Every item, the last included, is followed by the separator: items a
                            // and b with separator ";" give "a;b;".
                            builder.append(item);
                            builder.append((String) billingHolder.itemSeparator);
                        }
                        // commit writes synchronously while the lock is still held, so the saved
                        // string matches the deque exactly as it was iterated.
                        editor.putString(key, builder.toString()).commit();
                        return;
                    }
                }
            case 12:
                {
                    ServiceIntentTask serviceIntentTask = (ServiceIntentTask) this.target;
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + serviceIntentTask.intent.getAction() + " finishing.");
                    // Completing with null ends the wait on the task without an error; if the task
                    // has already finished, trySetResult returns false and changes nothing.
                    serviceIntentTask.taskCompletionSource.trySetResult(null);
                    return;
                }
            case 13:
                VariableMonitorView.a((VariableMonitorView) this.target);
                return;
            case 14:
                GeneratingSubscriptionQrFragment.runDelayedAutoRequest((GeneratingSubscriptionQrFragment) this.target);
                return;
            case 15:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 16:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.target);
                return;
            case 17:
                BannerView.a((BannerView) this.target);
                return;
            case 18:
                ((ViewPagerFixedSizeLayout) this.target).requestLayout();
                return;
            case 19:
                {
                    androidx.media3.exoplayer.drm.d_2 reference = (androidx.media3.exoplayer.drm.d_2) this.target;
                    // The d flag limits this work to one run: the session is released only when
                    // present, the reference is removed from the owner's
                    // preacquiredSessionReferences, and d is then set so later runs skip
                    // everything.
                    if (!reference.d) {
                        DrmSession session = reference.c;
                        if (session != null) {
                            session.release(reference.b);
                        }
                        reference.e.preacquiredSessionReferences.remove(reference);
                        reference.d = true;
                    }
                    return;
                }
            case 20:
                ((androidx.media3.exoplayer.drm.b_2) this.target).release(null);
                return;
            case 21:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 22:
                com.chartboost.sdk.impl.a_2.a((com.chartboost.sdk.impl.a_2) this.target);
                return;
            case 23:
                {
                    ((u1) this.target).c();
                    return;
                }
            case 24:
                u7.a((u7) this.target);
                return;
            case 25:
                w5.a((w5) this.target);
                return;
            case 26:
                x1.a((x1) this.target);
                return;
            case 27:
                decrementCount();
                return;
            case 28:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) this.target);
                return;
            default:
                // Any tag outside 0 to 28 lands here, so an unlisted tag runs this call rather
                // than failing.
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
        }
    }
}
