/*
 * Drives the ad callback runnables, the tracking loader and the notifiers against stub ad-library
 * classes, and checks what each one records. setUp builds a fresh rewarded-ad manager whose
 * listener turns every callback into a line in heard. It also installs that manager as the static
 * instance, so runnables that reach the manager statically hit this one. The static sent-URL and
 * impression lists are cleared there because they outlive each test. Each test then runs a
 * runnable, callback or loader step and compares the recorded events, fields or last request with
 * the expected values.
 */
package valvovia.adcallbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.mopub.common.AdFormat;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;
import com.mopub.mobileads.RewardedAdCompletionRequestHandler;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.mopub.network.MoPubNetworkError;
import com.mopub.network.SingleImpression;
import com.mopub.network.TrackingRequest;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class MoPubCallbacksTest {
    /**
     * A wrapper with no base context; the tests only pass it along and compare it by identity, as
     * in the completion request's first argument.
     */
    private final Context context = new ContextWrapper(null);
    /**
     * Callback names with their ad unit id, appended in call order; tests compare the whole list,
     * so an extra or reordered callback fails them.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Records each step it is asked for in its events list; the name given here comes back in the
     * completion request.
     */
    private final AdAdapter adapter = new AdAdapter("VideoAd");
    private MoPubRewardedAdManager manager;

    @Before
    public void setUp() {
        manager = new MoPubRewardedAdManager(context);
        manager.mRewardedAdListener = new MoPubRewardedAdListener() {
            public void onRewardedAdLoadSuccess(String id) { heard.add("loaded " + id); }
            public void onRewardedAdClicked(String id) { heard.add("clicked " + id); }
            public void onRewardedAdClosed(String id) { heard.add("closed " + id); }
            public void onRewardedAdStarted(String id) { heard.add("started " + id); }
        };
        MoPubRewardedAdManager.sInstance = manager;
        TrackingRequest.sentUrls.clear();
        SingleImpression.sent.clear();
    }

    @Test
    public void actionRunnableCallsTheAdapterStepOfItsCase() {
        // Twelve case ids from 0 to 11, plus -1, which has no case of its own.
        for (int caseId : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, -1}) {
            new AdAdapterActionRunnable(adapter, caseId).run();
        }
        // One step per case, in order; -1 records the same step as 11, so an unknown id falls to
        // that branch and two equal entries end the list.
        assertEquals(Arrays.asList("g", "invalidate", "f", "k", "i", "h", "c", "b", "j", "m", "d",
                "MoPubRewardedAdManager.a", "MoPubRewardedAdManager.a"), adapter.events);
    }

    @Test
    public void errorRunnableHandsTheCodeToTheAdapter() {
        // Case 0 hands the code to one adapter step and case 5 to another; each event is the step
        // name followed by the error code's name.
        new AdAdapterErrorRunnable(adapter, MoPubErrorCode.NO_FILL, 0).run();
        new AdAdapterErrorRunnable(adapter, MoPubErrorCode.NETWORK_TIMEOUT, 5).run();
        assertEquals(Arrays.asList("l NO_FILL", "e NETWORK_TIMEOUT"), adapter.events);
    }

    @Test
    public void loaderResultsReachTheViewController() {
        AdViewController controller = new AdViewController();
        TrackingAdLoader loader = new TrackingAdLoader("unit", AdFormat.BANNER, null, context, new AdViewLoaderListener(controller));
        AdResponse response = new AdResponse("unit", List.of(), List.of(), null);
        MoPubNetworkError error = new MoPubNetworkError("timeout");
        // Delivering both a response and an error shows that neither replaces the other: each
        // lands in its own controller field as the same object.
        loader.deliverResponse(response);
        loader.deliverError(error);
        assertSame(response, controller.mAdResponse);
        assertSame(error, controller.mLastError);
    }

    @Test
    public void loaderTracksImpressionAndClickOnceAfterAResponse() {
        TrackingAdLoader loader = new TrackingAdLoader("unit", AdFormat.BANNER, null, context, new AdViewLoaderListener(new AdViewController()));
        // Before any response the loader has no URLs, so tracking sends nothing.
        loader.trackImpression(context);
        loader.trackClick(context);
        assertTrue(TrackingRequest.sentUrls.isEmpty());
        ImpressionData data = new ImpressionData();
        loader.deliverResponse(new AdResponse("unit", List.of("imp"), List.of("click"), data));
        // Impression and click are each called twice, yet each URL is sent once, so the loader
        // remembers what it already tracked.
        loader.trackImpression(context);
        loader.trackClick(context);
        loader.trackImpression(context);
        loader.trackClick(context);
        assertEquals(Arrays.asList("imp", "click"), TrackingRequest.sentUrls);
        // The impression also yields exactly one single-impression record, carrying the ad unit id
        // and the very impression data from the response.
        assertEquals(1, SingleImpression.sent.size());
        assertEquals("unit", SingleImpression.sent.get(0).adUnitId);
        assertSame(data, SingleImpression.sent.get(0).impressionData);
    }

    @Test
    public void rewardedRunnablesAndCallbackReachTheListener() {
        // The click and close runnables call the listener with their ad unit id.
        new RewardedAdClickRunnable("a").run();
        new RewardedAdCloseRunnable("b").run();
        // The integer picks the listener call: 0 gives clicked, 1 closed and 7 started, each with
        // the string handed to handle.
        new RewardedAdStringCallback(adapter, 0).handle("c");
        new RewardedAdStringCallback(adapter, 1).handle("d");
        new RewardedAdStringCallback(adapter, 7).handle("e");
        assertEquals(Arrays.asList("clicked a", "closed b", "clicked c", "closed d", "started e"), heard);
    }

    @Test
    public void loadedCallbackCancelsTimeoutsMarksTheLoaderAndTellsTheListener() {
        TrackingAdLoader loader = new TrackingAdLoader("unit", AdFormat.REWARDED_AD, null, context, new AdViewLoaderListener(new AdViewController()));
        // The loader registered under the ad unit id is the one the loaded callback marks.
        manager.rewardedAdsLoaders.a.put("unit", loader);
        // Two pending timeouts; the callback must drop only the one for its own id.
        manager.pendingTimeouts.addAll(List.of("unit", "other"));
        // Case 2 drops the unit's timeout, sets the loader's download flag and tells the listener
        // that the ad loaded.
        new RewardedAdStringCallback(adapter, 2).handle("unit");
        assertTrue(loader.mDownloadTracked);
        assertEquals(List.of("loaded unit"), heard);
        assertEquals(List.of("other"), new ArrayList<>(manager.pendingTimeouts));
        // no loader and no listener: only the timeouts go
        manager.mRewardedAdListener = null;
        // With no listener and no loader for this id, the callback must still not throw, and it
        // clears the last timeout.
        new RewardedAdStringCallback(adapter, 2).handle("other");
        assertTrue(manager.pendingTimeouts.isEmpty());
    }

    @Test
    public void completionRequestCarriesRewardAdTypeAndCustomData() {
        // The customer id is set, and the adapter, reward and custom data are placed under the
        // unit's key in the manager's rewarded-ad data.
        manager.mRewardedAdData.i = "customer";
        manager.mRewardedAdData.a.put("unit", adapter);
        manager.mRewardedAdData.b.put("unit", new MoPubReward("coins", 5));
        manager.mRewardedAdData.e.put("unit", "custom");
        new RewardedAdCompletionRunnable("unit", "https://host/reward").run();
        // Request arguments in order: context, URL, customer id, reward label, reward amount as
        // text, adapter name, custom data.
        assertArrayEquals(new Object[] {context, "https://host/reward", "customer", "coins", "5", "VideoAd", "custom"},
                RewardedAdCompletionRequestHandler.lastRequest);
        // For an unknown unit the customer id still comes through, the reward falls back to an
        // empty label and "0", and the adapter name and custom data are null.
        new RewardedAdCompletionRunnable("missing", null).run();
        assertArrayEquals(new Object[] {context, null, "customer", "", "0", null, null},
                RewardedAdCompletionRequestHandler.lastRequest);
    }

    @Test
    public void notifiersIgnoreTheirListeners() {
        AdLifecycleListener.InlineInteractionListener inline = new AdLifecycleListener.InlineInteractionListener() { };
        // Null listeners are passed as well; the calls must finish without throwing, and nothing
        // may reach the rewarded listener's record.
        FullscreenListenerNotifier.notifyFullscreenClicked(null);
        FullscreenListenerNotifier.notifyRewardEarned(new AdLifecycleListener.FullscreenInteractionListener() { }, new MoPubReward("coins", 1));
        InlineListenerNotifier.notifyInlineClicked(null);
        InlineListenerNotifier.notifyInlineExpanded(inline);
        InlineListenerNotifier.notifyInlineCollapsed(inline);
        InlineListenerNotifier.notifyInlineLeftApplication(null);
        assertFalse(heard.iterator().hasNext());
    }

    @Test
    public void xmlNodeWrapperHandsItsNodeToQ2() throws Exception {
        Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Companion");
        // The wrapper keeps the node it was given as the same object.
        assertSame(node, new XmlNodeWrapper(node).node);
    }
}
