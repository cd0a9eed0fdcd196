/*
 * Defers a one-argument call. The constructor stores one untyped target and an integer selector;
 * run() casts the target to the chosen branch's type and makes exactly one call. In most branches
 * that call is a static method given the target, while kinds 12, 19, 24, 25 and 27 call an
 * instance method on the target itself. Fields are final and run() keeps no state, so running an
 * instance again repeats the same call. A null target passes any cast and is handed on to the
 * static methods, but in the instance-method branches it throws NullPointerException.
 */
package valvovia.inmobi;

import android.net.Network;

import androidx.lifecycle.LiveDataPublisher$LiveDataSubscription;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.PublisherLiveData$LiveDataSubscriber;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.inmobi.media.N;
import com.inmobi.media.O0;
import com.inmobi.media.S2;
import com.inmobi.media.cd;
import com.inmobi.media.d4;
import com.inmobi.media.dd;
import com.inmobi.media.j1;
import com.inmobi.media.n0;
import com.inmobi.media.o0;
import com.inmobi.media.q1;
import com.inmobi.media.s1;
import com.inmobi.media.u2;
import com.my.tracker.campaign.CampaignService;
import com.my.tracker.obfuscated.m2;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.List;

import alnera.ru.ctv.ui.dialogs.LocationPermissionDialog;
import alnera.ru.ctv.ui.dialogs.VPNNotificationDialog;

/**
 * Single-target Runnable shared by many callbacks. `kind` selects the branch and `target` is cast
 * to that branch's type, so a mismatched pair throws ClassCastException only when run.
 */
public final class SdkCallbackRunnable implements Runnable {
    /**
     * Fixed at construction, so one instance always takes the same branch; no range check is made
     * on it.
     */
    public final int kind;
    /**
     * Typed Object so one class can hold the argument of every branch; its real type must match
     * the cast in the branch its kind selects.
     */
    public final Object target;

    /**
     * No argument is validated here, so a mismatched kind and target fail only inside run().
     */
    public SdkCallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps no record of earlier calls, so each execution repeats the selected call.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 28 have fixed branches. Any other value, negatives included, runs the default
        // branch.
        switch (this.kind) {
            case 0:
                N.a((N) this.target);
                return;
            case 1:
                O0.a((O0) this.target);
                return;
            case 2:
                // Here the target is a platform Network, not an SDK object.
                S2.b((Network) this.target);
                return;
            case 3:
                com.inmobi.media.b_2.b((com.inmobi.media.b_2) this.target);
                return;
            case 4:
                // The target is cast to dd even though the call goes through cd.
                cd.a((dd) this.target);
                return;
            case 5:
                d4.a((d4) this.target);
                return;
            // Cast to k_2 while the static call goes through f1, so the receiving class and the
            // argument type differ, as they also do in kind 8.
            case 6:
                com.inmobi.media.f1.b((com.inmobi.media.k_2) this.target);
                return;
            case 7:
                j1.a((j1) this.target);
                return;
            case 8:
                n0.a((o0) this.target);
                return;
            case 9:
                q1.a((q1) this.target);
                return;
            case 10:
                s1.a((s1) this.target);
                return;
            case 11:
                // The target is a raw List passed through unchecked.
                u2.a((List) this.target);
                return;
            // The first kind that calls a method on the target itself instead of passing the
            // target to a static method.
            case 12:
                ((MraidInteractor) this.target).handleVisibilityParamsCheck();
                return;
            case 13:
                LiveDataPublisher$LiveDataSubscription.a((LiveDataPublisher$LiveDataSubscription) this.target);
                return;
            case 14:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            case 15:
                // The target carries a Throwable rather than an owner object.
                PublisherLiveData$LiveDataSubscriber.a((Throwable) this.target);
                return;
            // Kinds 16 and 17 call a static method with the same name, i, on two different ad
            // classes, each given an instance of its own class.
            case 16:
                MaxAdViewImpl.i((MaxAdViewImpl) this.target);
                return;
            case 17:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) this.target);
                return;
            case 18:
                MaxFullscreenAdImpl.b_2.e((MaxFullscreenAdImpl.b_2) this.target);
                return;
            // stopSelf is invoked on the target itself, so the target here must be a
            // CampaignService instance.
            case 19:
                ((CampaignService) this.target).stopSelf();
                return;
            case 20:
                // Written fully qualified because the imported ProcessLifecycleOwner is the
                // androidx one used in kind 14.
                com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner.c((com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner) this.target);
                return;
            // Kinds 21 and 22 call a runDeferred method with the same name on two different dialog
            // classes.
            case 21:
                LocationPermissionDialog.runDeferred((LocationPermissionDialog) this.target);
                return;
            case 22:
                VPNNotificationDialog.runDeferred((VPNNotificationDialog) this.target);
                return;
            case 23:
                com.my.tracker.obfuscated.e_2.a((com.my.tracker.obfuscated.e_2) this.target);
                return;
            // Kinds 24 and 25 call the no-argument a() directly on the target, each on a different
            // class.
            case 24:
                ((m2) this.target).a();
                return;
            case 25:
                ((com.my.tracker.obfuscated.v0) this.target).a();
                return;
            case 26:
                RichMediaAdContentView.h((RichMediaAdContentView) this.target);
                return;
            case 27:
                ((RichMediaWebView) this.target).destroy();
                return;
            // The target here is cast to a listener interface, not to a concrete SDK class.
            case 28:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                return;
            // For example, kind 29 or -1 ends here, so the target must then be an
            // UnclosedAdDetector.
            default:
                UnclosedAdDetector.b((UnclosedAdDetector) this.target);
                return;
        }
    }
}
