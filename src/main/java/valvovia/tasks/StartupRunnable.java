/*
 * Runs one parameterless static call, chosen by kind, each time run is invoked, so one Runnable
 * class can be queued for many different entry points. Kind is fixed at construction: values 0 to
 * 28 pick a specific call, and every other value runs NativeSomaAdRequest.a. No state is kept
 * besides kind, and run returns nothing, so any result or exception comes only from the called
 * method.
 */
package valvovia.tasks;

import com.applovin.impl.d7;
import com.chartboost.sdk.impl.j4;
import com.inmobi.media.R4;
import com.inmobi.media.ga;
import com.inmobi.media.h2;
import com.inmobi.media.kc;
import com.inmobi.media.m3;
import com.inmobi.media.oc;
import com.inmobi.media.sd;
import com.inmobi.media.w2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.xr;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.nativead.model.NativeSomaAdRequest;
import com.tapjoy.TapjoyConnectCore;
import com.tapjoy.TapjoyPluginAPI;
import com.tapjoy.g0;

import io.appmetrica.analytics.impl.j0;

public final class StartupRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;

    public StartupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FunctionUtils.a();
                return;
            // Kinds 1 to 5 all call TapjoyConnectCore statics, so the class repeats across kinds
            // and only the method differs.
            case 1:
                TapjoyConnectCore.e();
                return;
            case 2:
                TapjoyConnectCore.f();
                return;
            case 3:
                TapjoyConnectCore.g();
                return;
            case 4:
                TapjoyConnectCore.h();
                return;
            case 5:
                TapjoyConnectCore.i();
                return;
            // This is the only branch that passes an argument: a fixed message string handed to
            // TapjoyConnectCore.c.
            case 6:
                TapjoyConnectCore.c("Failed to set userID");
                return;
            case 7:
                TapjoyPluginAPI.a();
                return;
            case 8:
                g0.a();
                return;
            case 9:
                g0.b();
                return;
            case 10:
                R4.c();
                return;
            case 11:
                ga.c();
                return;
            case 12:
                ga.a();
                return;
            case 13:
                h2.a();
                return;
            case 14:
                kc.b();
                return;
            // Kinds 15 to 18 likewise share the m3 class and differ only in the method called.
            case 15:
                m3.K();
                return;
            case 16:
                m3.O();
                return;
            case 17:
                m3.I();
                return;
            case 18:
                m3.M();
                return;
            case 19:
                oc.f();
                return;
            case 20:
                sd.b();
                return;
            case 21:
                w2.a();
                return;
            case 22:
                InMobiSdk.b();
                return;
            case 23:
                d7.c();
                return;
            case 24:
                InMobiUnifiedIdService.a();
                return;
            case 25:
                j0.e();
                return;
            case 26:
                xr.g();
                return;
            case 27:
                j4.b();
                return;
            case 28:
                NativeSomaAdRequest.b();
                return;
            // Any kind above 28 or below 0 runs NativeSomaAdRequest.a, unlike kind 28, which runs
            // NativeSomaAdRequest.b.
            default:
                NativeSomaAdRequest.a();
                return;
        }
    }
}
