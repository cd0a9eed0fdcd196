/*
 * Checks the null-check helpers, the error thrower, the SDK controller listener and the show-error
 * runnable that glue the ad libraries together. Each check helper is first called with a null
 * first argument and valid values, which must pass. It is then called with one required value set
 * to null, which must throw NullPointerException. The remaining tests pass objects through and
 * assert that the very same objects or messages come out at the other end.
 */
package valvovia.adevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.ironsource.a0;
import com.ironsource.id;
import com.ironsource.j0;
import com.ironsource.lv;
import com.ironsource.m2;
import com.ironsource.n2;
import com.ironsource.od;
import com.ironsource.or;
import com.ironsource.qe;
import com.ironsource.qk;
import com.ironsource.rj;
import com.ironsource.t1;
import com.ironsource.te;
import com.ironsource.x5;
import com.ironsource.xm;
import com.ironsource.xo;
import com.ironsource.y0;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sdk.controller.v_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valvovia.callbacks3.SdkControllerListener;
import valvovia.unityads.ShowErrorRunnable;

public class IronSourceUnityGlueTest {
    /**
     * One ad info, shared by the checks that need a non-null value.
     */
    private final LevelPlayAdInfo info = new LevelPlayAdInfo();

    @Test
    public void adInfoChecksRejectOnlyAMissingAdInfo() {
        // The first argument may be null; only the checked value matters.
        AdInfoChecks.checkAdInfo(null, info);
        // ignoreOd accepts null without throwing.
        AdInfoNullChecks.ignoreOd(null);
        AdInfoNullChecks.checkOdAdInfo(null, info);
        // A null ad info throws even when the first argument is set.
        assertThrows(NullPointerException.class, () -> AdInfoChecks.checkAdInfo(new n2(), null));
        assertThrows(NullPointerException.class, () -> AdInfoNullChecks.checkOdAdInfo(new od(), null));
    }

    @Test
    public void adInstanceChecksRejectAMissingAd() {
        // Each of the three checks accepts a null first argument as long as the ad itself is
        // present.
        AdInstanceChecks.checkFullscreenAd(null, new id());
        AdInstanceChecks.checkBannerAd(null, new x5());
        AdInstanceChecks.checkNativeAd(null, new xm());
        assertThrows(NullPointerException.class, () -> AdInstanceChecks.checkFullscreenAd(new j0(), null));
        assertThrows(NullPointerException.class, () -> AdInstanceChecks.checkBannerAd(new j0(), null));
        assertThrows(NullPointerException.class, () -> AdInstanceChecks.checkNativeAd(new j0(), null));
    }

    @Test
    public void adUnitChecksRejectOnlyAMissingCallback() {
        // ignore takes null without throwing; only checkAdUnitCallback rejects a missing callback.
        AdUnitChecks.ignore(null);
        AdUnitChecks.checkAdUnitCallback(null, new t1());
        assertThrows(NullPointerException.class, () -> AdUnitChecks.checkAdUnitCallback(new m2(), null));
    }

    @Test
    public void callbackChecksRejectAMissingHandler() {
        // Any handler passes, even one that ignores its message.
        CallbackChecks.requireHandler(null, message -> { });
        assertThrows(NullPointerException.class, () -> CallbackChecks.requireHandler(new te(), null));
    }

    @Test
    public void loadParamChecksAcceptEmptyParamsButNoNulls() {
        // An empty map is accepted, because the check is for null and not for content.
        LoadParamChecks.checkLoadParams(null, new rj(), Map.of());
        assertThrows(NullPointerException.class, () -> LoadParamChecks.checkLoadParams(new y0(), null, Map.of()));
        assertThrows(NullPointerException.class, () -> LoadParamChecks.checkLoadParams(new y0(), new rj(), null));
    }

    @Test
    public void waterfallChecksRejectMissingInstancesAndHolder() {
        // The string key may be null; the instance and the holder may not.
        WaterfallChecks.checkInstance(null, new a0(), null, new qk());
        // An empty waterfall list passes; only a null list or a null holder throws.
        WaterfallChecks.checkWaterfall(null, List.of(), new a0());
        assertThrows(NullPointerException.class, () -> WaterfallChecks.checkInstance(new xo(), null, "key", new qk()));
        assertThrows(NullPointerException.class, () -> WaterfallChecks.checkInstance(new xo(), new a0(), "key", null));
        assertThrows(NullPointerException.class, () -> WaterfallChecks.checkWaterfall(new xo(), null, new a0()));
        assertThrows(NullPointerException.class, () -> WaterfallChecks.checkWaterfall(new xo(), List.of(), null));
    }

    @Test
    public void errorThrowerBuildsAndThrowsTheErrorOnlyOnFailure() {
        IronSourceError error = new IronSourceError(509, "no fill");
        List<IronSourceError> built = new ArrayList<>();
        // On success the supplier is never called, so nothing is built.
        ErrorThrower.throwIfNotSuccess(null, true, () -> { built.add(error); return error; });
        assertEquals(0, built.size());
        // On failure the thrown exception carries the same error object the supplier returned.
        or thrown = assertThrows(or.class, () -> ErrorThrower.throwIfNotSuccess(new lv(), false, () -> error));
        assertSame(error, thrown.error);
    }

    @Test
    public void sdkControllerListenerHandsEventAndMessageToItsController() {
        v_2 controller = new v_2();
        SdkControllerListener listener = new SdkControllerListener(controller);
        qe event = new qe();
        te message = new te();
        // Overload resolution picks the call by argument type, and the test expects the event and
        // the message to reach the controller as the same objects.
        listener.a(event);
        listener.a(message);
        assertSame(event, controller.lastEvent);
        assertSame(message, controller.lastMessage);
    }

    @Test
    public void showErrorRunnableReportsItsErrorThroughTheTimeoutAndTheState() {
        List<String> failures = new ArrayList<>();
        // The state's listener joins placement, error and message into one line.
        ShowOperationState state = new ShowOperationState("video",
                (placement, error, message) -> failures.add(placement + " " + error + " " + message));
        // The last argument is 0 in one call and 3 in the other; both report the same way, in call
        // order.
        new ShowErrorRunnable(state, UnityAds.UnityAdsShowError.TIMEOUT, "timed out", 0).run();
        new ShowErrorRunnable(state, UnityAds.UnityAdsShowError.NOT_READY, "not ready", 3).run();
        assertEquals(List.of("video TIMEOUT timed out", "video NOT_READY not ready"), failures);
    }
}
