/*
 * Packs a target object, a boolean and an integer selector into a Runnable. When run, the selector
 * picks one of twenty-five static routines and passes it the boolean and the target, cast to the
 * type that routine takes. The selector and the target type must agree when the task is built,
 * because a mismatch only appears as a ClassCastException once run executes. Each branch forwards
 * and returns, and the object keeps no state beyond its three final fields.
 */
package valvovia.indexedcallbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.applovin.impl.b4;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.google.android.material.internal.ViewUtils;
import com.google.zxing.client.android.AmbientLightManager;
import com.google.zxing.client.android.InactivityTimer;
import com.inmobi.media.M9;
import com.inmobi.media.N3;
import com.inmobi.media.g8;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.yandex.mobile.ads.impl.rg2;
import com.yandex.mobile.ads.impl.uh;

import io.appmetrica.analytics.impl.Xb;

import alnera.ru.ctv.ui.player.controls.MiniMobilePlayerControls;
import alnera.ru.ctv.ui.player.controls.MobilePlayerControls;
import alnera.ru.ctv.ui.player.controls.TVPlayerControls;
import alnera.ru.ctv.ui.viewholders.ChannelsViewHolder;

import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.MidrollAdsManager;

import valvovia.callbacks.TimerHolder;

import ru.alnera.ads.ad.players.vpaid.VPaidVideoAdPlayer;

import tv.alnera.hbb.Hbb;
import tv.alnera.hbb.player.VpaidScriptInterface;

public final class BooleanActionTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 23 each have their own case, and every other value,
     * including negative ones, falls to the default.
     */
    public final int index;
    public final boolean flag;
    /**
     * Held as Object and cast in each branch, so its real class must match the routine the index
     * selects. A null target is passed on as null.
     */
    public final Object target;

    /**
     * Takes target, flag, index in that order. The second constructor takes flag first; both
     * produce the same state, so callers can use either overload.
     */
    public BooleanActionTask(Object target, boolean flag, int index) {
        this.index = index;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Dispatches once per call and does nothing after the chosen routine returns. Running the same
     * task again repeats the call with the same flag.
     */
    public final void run() {
        switch (this.index) {
            case 0:
                VPaidVideoAdPlayer.runSetVisibility((VPaidVideoAdPlayer) this.target, this.flag);
                return;
            case 1:
                rg2.c((ViewGroup) this.target, this.flag);
                return;
            case 2:
                uh.a_2.i((uh.a_2) this.target, this.flag);
                return;
            case 3:
                M9.a((Context) this.target, this.flag);
                return;
            case 4:
                // This routine takes an extra middle argument, which is always passed as null
                // here.
                N3.a((N3) this.target, null, this.flag);
                return;
            case 5:
                g8.C((g8) this.target, this.flag);
                return;
            case 6:
                Xb.a((Xb) this.target, this.flag);
                return;
            case 7:
                AmbientLightManager.a((AmbientLightManager) this.target, this.flag);
                return;
            // The target here is a TimerHolder. Its timer field is cast to InactivityTimer before
            // onBattery receives the flag.
            case 8:
                ((InactivityTimer) ((TimerHolder) this.target).timer).onBattery(this.flag);
                return;
            case 9:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) this.target, this.flag);
                return;
            case 10:
                Banner.a(this.flag, (Banner) this.target);
                return;
            case 11:
                Interstitial.a(this.flag, (Interstitial) this.target);
                return;
            case 12:
                Rewarded.a(this.flag, (Rewarded) this.target);
                return;
            case 13:
                Hbb.updateVisibility((Hbb) this.target, this.flag);
                return;
            case 14:
                VpaidScriptInterface.updateState(this.flag, (VpaidScriptInterface) this.target);
                return;
            case 15:
                MiniMobilePlayerControls.applyVisibility((MiniMobilePlayerControls) this.target, this.flag);
                return;
            case 16:
                MobilePlayerControls.applyVisibility((MobilePlayerControls) this.target, this.flag);
                return;
            case 17:
                TVPlayerControls.applyVisibility((TVPlayerControls) this.target, this.flag);
                return;
            case 18:
                ViewUtils.showKeyboard((View) this.target, this.flag);
                return;
            case 19:
                CameraInstance.a((CameraInstance) this.target, this.flag);
                return;
            case 20:
                VastVideoAdPlayerView.c((VastVideoAdPlayerView) this.target, this.flag);
                return;
            case 21:
                ChannelsViewHolder.applySelected((ChannelsViewHolder) this.target, this.flag);
                return;
            case 22:
                // Unlike case 9, this branch uses the com.google.android.exoplayer2
                // EventDispatcher. It is written fully qualified because the androidx.media3 class
                // with the same simple name is imported.
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.g((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target, this.flag);
                return;
            case 23:
                MidrollAdsManager.updateState((MidrollAdsManager) this.target, this.flag);
                return;
            default:
                // Any index outside 0 to 23 reaches this branch, so an out-of-range index still
                // runs this routine, provided the target is a b4.
                b4.r((b4) this.target, this.flag);
                return;
        }
    }

    public BooleanActionTask(boolean flag, Object target, int index) {
        this.index = index;
        this.flag = flag;
        this.target = target;
    }
}
