/*
 * Packs up to six arguments into an untyped Runnable, with kind selecting which call run() makes
 * when the Runnable executes. Each branch casts the slots back to the types its target method
 * expects, so the constructor used and the kind passed must agree with the slot layout that branch
 * reads. The three constructors differ in which parameter fills which slot, and the WebViewAPI one
 * always sets kind to 5.
 */
package valvovia.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.j4;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.u4;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.ironsource.b8;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.l_2;
import com.my.tracker.obfuscated.e_2;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.internal.gh;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;

public final class DelegatingRunnable implements Runnable {
    /**
     * Values 0 through 5 choose specific calls; any other value runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Parameter order is first, third, second: the second argument is stored in third and the
     * third argument in second.
     */
    public DelegatingRunnable(Object first, Object third, Object second, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The 3rd argument lands in fourth and the 4th in third. run() casts by slot.
     */
    public DelegatingRunnable(Object first, Object second, Object fourth, Context third, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Sets kind to 5 and fills the slots in declaration order, matching exactly the casts that
     * case 5 performs.
     */
    public DelegatingRunnable(WebViewAPI.MraidDelegate mraidDelegate, String command, JsonObject params, Handler handler, VungleWebClient vungleWebClient, WebView webView) {
        this.kind = 5;
        this.first = mraidDelegate;
        this.second = command;
        this.third = params;
        this.fourth = handler;
        this.fifth = vungleWebClient;
        this.sixth = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Reads the context from third and the two strings from second and fourth, so the
                // creator must put a Context in the third slot, which the Context-typed
                // constructor enforces at compile time.
                gh startAppTarget = (gh) this.first;
                Context context = (Context) this.third;
                String firstString = (String) this.second;
                String secondString = (String) this.fourth;
                SDKAdPreferences adPreferences = (SDKAdPreferences) this.fifth;
                Runnable runnable = (Runnable) this.sixth;
                startAppTarget.b(context, firstString, secondString, adPreferences, runnable);
                return;
            case 1:
                MediationServiceImpl.a((MediationServiceImpl) this.first, (j4) this.third, (g_2) this.second, (MaxAdapterParametersImpl) this.fourth, (u4) this.fifth, (Activity) this.sixth);
                return;
            case 2:
                g_2.m((g_2) this.first, (MaxSignalProvider) this.third, (MaxAdapterSignalCollectionParameters) this.second, (Activity) this.fourth, (u4) this.fifth, (j4) this.sixth);
                return;
            case 3:
                // Here the Activity comes from third and the strings from second and fourth, the
                // same slot pattern as case 0.
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) this.first, (String) this.second, (String) this.fourth, (Activity) this.third, (ViewGroup) this.fifth, (Lifecycle) this.sixth);
                return;
            case 4:
                // third is passed without a cast, so any object type is accepted for that
                // argument.
                e_2.b((e_2) this.first, this.third, (String) this.second, (String) this.fourth, (String) this.fifth, (Map) this.sixth);
                return;
            case 5:
                VungleWebClient.b((WebViewAPI.MraidDelegate) this.first, (String) this.second, (JsonObject) this.third, (Handler) this.fourth, (VungleWebClient) this.fifth, (WebView) this.sixth);
                return;
            default:
                // Any kind other than 0 through 5 runs this call, so a mistyped kind casts the
                // slots to these types and may throw ClassCastException.
                l_2.b((IronSourceBannerLayout) this.first, (View) this.second, (ISBannerSize) this.fourth, (Context) this.third, (FrameLayout.LayoutParams) this.fifth, (b8) this.sixth);
                return;
        }
    }
}
