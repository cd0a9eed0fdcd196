/*
 * Defers one two-argument call until run(). The constructor stores two untyped objects and an
 * integer selector; run() casts both objects to the types its branch expects, makes exactly one
 * static or instance call and returns. Instances share no state and their fields are final, so
 * running one again repeats the same call with the same objects. A null object passes any cast and
 * reaches the callee as null, except in kind 19, where a null first throws NullPointerException
 * before any handler is reached.
 */
package valvovia.inmobi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.core.util.Consumer;
import androidx.lifecycle.DispatchQueue;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.w2;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E0;
import com.inmobi.media.Xb;
import com.inmobi.media.p1;
import com.inmobi.media.q1;
import com.inmobi.media.rc;
import com.inmobi.media.s0;
import com.inmobi.media.v3;
import com.inmobi.media.w0;
import com.inmobi.media.w5;
import com.inmobi.media.ya;
import com.inmobi.media.z7;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;
import com.my.tracker.obfuscated.a1;
import com.my.tracker.obfuscated.a_2;
import com.my.tracker.obfuscated.b3;
import com.my.tracker.obfuscated.d_2;
import com.my.tracker.obfuscated.e0;
import com.my.tracker.obfuscated.n_2;
import com.vungle.ads.internal.platform.AndroidPlatform;

import java.util.Map;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher;

import valvovia.components.ProviderGroup;
import valvovia.components.ProviderSlot;
import valvovia.results.ResultCallback;

/**
 * Two-argument Runnable. `kind` picks the branch and both objects are cast to its types, so a
 * mismatch throws ClassCastException at run time.
 */
public final class PairTaskRunnable implements Runnable {
    /**
     * Set once in the constructor and only read in run(), so an instance always takes the same
     * branch; the value is never checked against the range of cases.
     */
    public final int kind;
    /**
     * Both arguments are typed Object so one class can carry the pair for every branch; their real
     * types are fixed only by the casts in the branch that kind selects.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, second, kind, and none is validated, so a wrong pairing
     * is found only when run() casts it.
     */
    public PairTaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Nothing is cleared or marked after a run, so executing the same instance twice calls the
     * chosen method twice.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 28 have fixed branches. Any other value runs the default attribution branch.
        switch (kind) {
            case 0:
                q1.a((q1) first, (RelativeLayout) second);
                return;
            case 1:
                // Kinds 1 to 5 all call rc.a, and the cast of `second` alone chooses which
                // overload runs.
                rc.a((rc) first, (AdMetaInfo) second);
                return;
            case 2:
                rc.a((rc) first, (p1) second);
                return;
            case 3:
                rc.a((rc) first, (byte[]) second);
                return;
            case 4:
                rc.a((rc) first, (String) second);
                return;
            case 5:
                rc.a((rc) first, (Xb) second);
                return;
            case 6:
                // In kinds 6 to 8 the order flips: `first` holds the payload and `second` the
                // Context.
                v3.b((WindowInsets) first, (Context) second);
                return;
            case 7:
                v3.a((Map) first, (Context) second);
                return;
            case 8:
                // `first` must be a boxed Integer; null here is passed on as is.
                v3.a((Integer) first, (Context) second);
                return;
            // Both casts here are to classes other than w0, so the static method receives a z7 and
            // an E0 rather than a w0 instance.
            case 9:
                w0.a((z7) first, (E0) second);
                return;
            case 10:
                w5.a((w5) first, (s0) second);
                return;
            case 11:
                ya.a((ya) first, (String) second);
                return;
            case 12:
                // `second` is passed uncast, so any object type is accepted.
                ResultCallback.deliver((ResultCallback) first, second);
                return;
            case 13:
                AndroidPlatform.a((AndroidPlatform) first, (Consumer) second);
                return;
            // second may be any Runnable, and a PairTaskRunnable is itself one, so these objects
            // can be nested.
            case 14:
                DispatchQueue.a((DispatchQueue) first, (Runnable) second);
                return;
            // Here first is the continuation and second the dispatcher, the reverse of the
            // owner-first order most kinds use.
            case 15:
                SchedulerCoroutineDispatcher.a((CancellableContinuation) first, (SchedulerCoroutineDispatcher) second);
                return;
            case 16:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) first, (w2) second);
                return;
            // Kinds 17 and 18 both pass a Provider as second and differ only in whether first is a
            // ProviderSlot, sent to ComponentRuntime.b, or a ProviderGroup, sent to
            // ComponentRuntime.d.
            case 17:
                ComponentRuntime.b((ProviderSlot) first, (Provider) second);
                return;
            case 18:
                ComponentRuntime.d((ProviderGroup) first, (Provider) second);
                return;
            // first is a Map.Entry whose key is the EventHandler and whose value is not read;
            // second is the Event passed to handle.
            case 19:
                ((EventHandler) ((Map.Entry) first).getKey()).handle((Event) second);
                return;
            case 20:
                InMobiSdk.c((SdkInitializationListener) first, (String) second);
                return;
            case 21:
                a_2.b((a_2) first, (Activity) second);
                return;
            case 22:
                a1.a((a1) first, (String) second);
                return;
            case 23:
                d_2.a((d_2) first, (Intent) second);
                return;
            case 24:
                // Kinds 24 to 28 all target e0, each through a different static method.
                e0.H((e0) first, (e0.a_2) second);
                return;
            case 25:
                e0.r((e0) first, (b3) second);
                return;
            case 26:
                e0.f((e0) first, (String) second);
                return;
            case 27:
                e0.F((e0) first, (e0.c_2) second);
                return;
            case 28:
                // `second` must be a boxed Boolean, not a primitive.
                e0.K((e0) first, (Boolean) second);
                return;
            // For example, kind 29 or -1 lands here, so first must then be an attribution listener
            // and second an attribution object.
            default:
                n_2.b((MyTracker.AttributionListener) first, (MyTrackerAttribution) second);
                return;
        }
    }
}
