/*
 * Bundles many unrelated small jobs behind one Runnable: kind selects the job, and the three
 * Object slots first, second and third carry its inputs, each cast to the type that job expects.
 * Constructors set kind and fill the slots, and run reads them on each call, so a kind paired with
 * slot objects of other classes fails with ClassCastException. Kinds 0 to 19 each have their own
 * case and any other value runs the default job. Several jobs pass this runnable itself into a
 * callback or task they create.
 */
package valvovia.tasks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.media2.exoplayer.external.source.MediaSourceEventListener;
import androidx.work.impl.ExecutionListener;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.c1;
import com.adcolony.sdk.j0;
import com.adcolony.sdk.j_2;
import com.google.ads.mediation.inmobi.InMobiNativeWrapper;
import com.google.ads.mediation.inmobi.InMobiUnifiedNativeAdMapper;
import com.google.ads.mediation.mytarget.MyTargetNativeAdapter;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.badge.BadgeDrawable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.my.target.nativeads.MediationHelper;
import com.my.target.nativeads.views.MediaAdView;
import com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAd;
import com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAd;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import valvovia.shared.AppUtils;
import valvovia.adsdk.DatabaseStore;
import valvovia.shared.EventSender2;
import valvovia.shared.JsonMap;
import valvovia.adsdk.MessageRouter;
import valvovia.adsdk.OmidSession;
import valvovia.adsdk.RequestInfo;
import valvovia.adsdk.SdkController;
import valvovia.adsession.AdSessionHelper;
import valvovia.consumers.ResultConsumer;
import valvovia.core.JsonUtils;
import valvovia.core.SdkRuntime;
import valvovia.crashreports.CrashReportQueue;
import valvovia.runnables.DispatchTask;
import valvovia.interstitialads.InterstitialLoadHandler;
import valvovia.interstitialload.InterstitialLoadCallback;
import valvovia.logging.LogHelper;
import valvovia.rewardedads.RewardedLoadHandler;
import valvovia.rewardedload.RewardedLoadCallback;
import valvovia.rewards.NativeViewBinding;
import valvovia.concurrent.SequencedTask;
import valvovia.callbacks.SubscriptionHolder;
import valvovia.viewholders.IconTextViewHolder;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Slots are not final, so their values can change between construction and run; what each
     * holds depends entirely on kind.
     */
    public Object first;
    public Object second;
    public Object third;

    public MultiTaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Used by kind 16: first is the store, second the table name, third the row. Locking on the
     * store object keeps the insert from interleaving with other code that synchronizes on the
     * same store.
     */
    private final void insertRow() {
        DatabaseStore databaseStore = (DatabaseStore) this.first;
        String table = (String) this.second;
        ContentValues contentValues = (ContentValues) this.third;
        synchronized (databaseStore) {
            JsonUtils.insertValues(table, contentValues, databaseStore.storage);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // result stays null if the Callable in kind 8 throws; executed starts true, so kind 6
        // reports true when the future's get throws.
        Object result = null;
        boolean executed = true;
        // the kind picks which of the tasks below runs with the stored objects
        switch (this.kind) {
            case 0:
                {
                    // Kind 0: first is the badge, second its anchor view and third the parent
                    // frame used to reposition it.
                    View anchor = (View) this.second;
                    FrameLayout parent = (FrameLayout) this.third;
                    ((BadgeDrawable) this.first).updateBadgeCoordinates(anchor, parent);
                    return;
                }
            case 1:
                {
                    // Kinds 1 and 2 build a callback object holding this runnable and start the
                    // load of the ad in second with it.
                    SubscriptionHolder holder = new SubscriptionHolder(this, 5);
                    ((ScarInterstitialAd) this.second).loadAd(holder);
                    return;
                }
            case 2:
                {
                    com.facebook.ads.a_2 listener = new com.facebook.ads.a_2(this, 6);
                    ((ScarRewardedAd) this.second).loadAd(listener);
                    return;
                }
            case 3:
                {
                    // Kind 3: first is the mapper, second the Context and third the layout whose
                    // current width sizes the primary view.
                    InMobiUnifiedNativeAdMapper mapper = (InMobiUnifiedNativeAdMapper) this.first;
                    InMobiNativeWrapper wrapper = mapper.inMobiNativeWrapper;
                    RelativeLayout layout = (RelativeLayout) this.third;
                    Integer width = layout.getWidth();
                    View primaryView = wrapper.getPrimaryViewOfWidth((Context) this.second, null, layout, width);
                    // A null view adds nothing. A height at or below zero, which includes
                    // MATCH_PARENT (-1) and WRAP_CONTENT (-2), skips the ratio and avoids dividing
                    // by zero; a 500 by 300 view gives about 1.667, since the width is cast to
                    // float before dividing.
                    if (primaryView != null) {
                        layout.addView(primaryView);
                        int height = primaryView.getLayoutParams().height;
                        if (height > 0) {
                            mapper.setMediaContentAspectRatio((float) primaryView.getLayoutParams().width / height);
                        }
                    }
                    return;
                }
            case 4:
                {
                    // Kind 4: first is the load data, second the dispatcher and third the
                    // listener, handed on in listener-then-data order.
                    MediaSourceEventListener listener = (MediaSourceEventListener) this.third;
                    MediaSourceEventListener.MediaLoadData loadData = (MediaSourceEventListener.MediaLoadData) this.first;
                    ((MediaSourceEventListener.EventDispatcher) this.second)
                            ._lambda$downstreamFormatChanged$8$MediaSourceEventListener$EventDispatcher(listener, loadData);
                    return;
                }
            case 5:
                {
                    // Kind 5, filled by the three-argument constructor: first is the view binding,
                    // second the container view and third the list of views to register.
                    NativeViewBinding binding = (NativeViewBinding) this.first;
                    MediaAdView mediaAdView = binding.mediaAdView;
                    ArrayList views = (ArrayList) this.third;
                    int mediaIndex = MyTargetNativeAdapter.b(views, mediaAdView);
                    MediaAdView mediaView = binding.mediaAdView;
                    // the media view found in the list is moved to its end
                    if (mediaIndex >= 0) {
                        // remove takes the int index here, not an object: if b returns 1 for [A,
                        // M, B], the list becomes [A, B, mediaView]. A negative index leaves the
                        // list as it is.
                        views.remove(mediaIndex);
                        views.add(mediaView);
                    }
                    View container = (View) this.second;
                    MediationHelper.registerView(binding.nativeAd, container, views, mediaView);
                    return;
                }
            case 6:
                try {
                    // Kind 6 blocks until the future in first completes; an interrupt or failed
                    // future is ignored and executed keeps true. The id in third is reported with
                    // generation 0.
                    executed = (Boolean) ((ListenableFuture) this.first).get();
                } catch (InterruptedException | ExecutionException e) {}
                ((ExecutionListener) this.second).onExecuted(new androidx.work.impl.model.WorkGenerationalId((String) this.third, 0), executed);
                return;
            case 7:
                {
                    // Kind 7 sends the report in second with the completion source in third,
                    // resets the dropped on-demand count, then waits before returning.
                    CrashReportQueue queue = (CrashReportQueue) this.first;
                    CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) this.second;
                    queue.sendReport(report, (TaskCompletionSource) this.third);
                    queue.onDemandCounter.resetDroppedOnDemandExceptions();
                    // With 10 reports per minute the base is 6000 ms; with base 2 and exponent 3
                    // the delay is 8 × 6000 = 48000 ms, logged as 48.00 s, well under the 3.6E06
                    // ms cap.
                    double baseDelay = 60000.0 / queue.ratePerMinute;
                    double exponent = queue.backoffExponent();
                    // back-off delay, capped at one hour
                    double delay = Math.min(3.6E06, Math.pow(queue.base, exponent) * baseDelay);
                    Logger.getLogger()
                            .d("Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0))
                            + " s for report: " + report.getSessionId());
                    long delayMillis = (long) delay;
                    try {
                        // The sleep blocks whichever thread runs this job for the whole delay; an
                        // interrupt ends the wait early and the job returns normally.
                        Thread.sleep(delayMillis);
                    } catch (InterruptedException e) {}
                    return;
                }
            case 8:
                {
                    try {
                        // Kind 8 runs the Callable in second on the current thread; an exception
                        // leaves result null. The result and the consumer in third go into a
                        // SequencedTask posted to the Handler in first, so delivery happens on
                        // that Handler's thread.
                        result = ((Callable) this.second).call();
                    } catch (Exception e) {}
                    SequencedTask task = new SequencedTask(23, (ResultConsumer) this.third, false, result);
                    ((Handler) this.first).post(task);
                    return;
                }
            case 9:
                {
                    IconTextViewHolder holder = (IconTextViewHolder) this.third;
                    CharSequence text = holder.textView.getText();
                    // Kind 9 changes the image only while the holder's text still equals the
                    // string in second, so a result for a label the holder no longer shows is
                    // dropped. get blocks until the bitmap future in first completes, and a
                    // failure leaves bitmap null.
                    if (TextUtils.equals((String) this.second, text)) {
                        Bitmap bitmap = null;
                        try {
                            bitmap = (Bitmap) ((ListenableFuture) this.first).get();
                        } catch (ExecutionException | InterruptedException e) {}
                        if (bitmap != null) {
                            holder.imageView.setVisibility(View.VISIBLE);
                            holder.imageView.setImageBitmap(bitmap);
                        } else {
                            // INVISIBLE keeps the image's layout space. A failed or null load
                            // clears the bitmap so no earlier image stays visible.
                            holder.imageView.setVisibility(View.INVISIBLE);
                            holder.imageView.setImageBitmap(null);
                        }
                    }
                    return;
                }
            case 10:
                {
                    // Kind 10 reads the Uri in third through the ContentResolver in second in
                    // read-only mode and completes the future in first: a null descriptor sets
                    // FileNotFoundException, an undecodable file sets an IOException, and a thrown
                    // IOException is passed on as the failure.
                    ResolvableFuture future = (ResolvableFuture) this.first;
                    try {
                        ParcelFileDescriptor descriptor = ((ContentResolver) this.second)
                                .openFileDescriptor((Uri) this.third, "r");
                        if (descriptor == null) {
                            future.setException(new FileNotFoundException());
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
                            // Closing right after decoding, before the bitmap is checked, leaves
                            // the descriptor closed on both the null and non-null outcomes.
                            descriptor.close();
                            if (bitmap == null) {
                                future.setException(new IOException("File could not be decoded."));
                            } else {
                                future.set(bitmap);
                            }
                        }
                    } catch (IOException e) {
                        future.setException(e);
                    }
                    return;
                }
            case 11:
                {
                    // Kind 11 passes the controller in second, the request info in third and the
                    // controller's start time to AdColony.a, then posts the returned string with
                    // this runnable inside a DispatchTask built with code 1.
                    SdkController controller = (SdkController) this.second;
                    long startTime = controller.startTime;
                    String response = AdColony.a(controller, (RequestInfo) this.third, startTime);
                    AppUtils.post(new DispatchTask(1, this, false, response));
                    return;
                }
            case 12:
                {
                    // Kind 12: first is the interstitial, second the session helper and third a
                    // string id. When the runtime context is an instance of c_2, an empty JsonMap
                    // is sent with that id; otherwise any listener gets onClosed and is detached,
                    // o and destroy run, and the controller's showingAd flag is cleared.
                    Context context = SdkRuntime.context;
                    boolean isAdActivity = context instanceof com.adcolony.sdk.c_2;
                    AdSessionHelper helper = (AdSessionHelper) this.second;
                    AdColonyInterstitial interstitial = (AdColonyInterstitial) this.first;
                    if (isAdActivity) {
                        JsonMap message = new JsonMap();
                        AdSessionHelper.send(context, message, (String) this.third);
                    } else {
                        if (AdColonyInterstitial.b(interstitial) != null) {
                            AdColonyInterstitial.b(interstitial).onClosed(interstitial);
                            interstitial.setListener(null);
                        }
                        interstitial.o();
                        interstitial.destroy();
                        SdkRuntime.getController().showingAd = false;
                    }
                    // In both branches a non-null c value is removed from the helper and then
                    // reset through a(interstitial, null).
                    if (AdColonyInterstitial.c(interstitial) != null) {
                        helper.remove(AdColonyInterstitial.c(interstitial));
                        AdColonyInterstitial.a(interstitial, null);
                    }
                    return;
                }
            case 13:
                {
                    // Kind 13 fills the interstitial in third from the event payload in second
                    // before the listener in first gets onRequestFilled, so the ids are set by
                    // then. The iab object is applied only while e() returns null.
                    JsonMap payload = ((EventSender2) this.second).data;
                    AdColonyInterstitial interstitial = (AdColonyInterstitial) this.third;
                    if (interstitial.e() == null) {
                        interstitial.a(payload.getObject("iab"));
                    }
                    interstitial.a(payload.getString("ad_id"));
                    interstitial.c(payload.getString("creative_id"));
                    interstitial.setViewNetworkPassFilter(payload.getString("view_network_pass_filter"));
                    OmidSession session = interstitial.e();
                    // A session in state 2 is not started again; an IllegalArgumentException from
                    // start is logged and the listener is still notified.
                    if (session != null && session.state != 2) {
                        try {
                            session.start(null);
                        } catch (IllegalArgumentException e) {
                            LogHelper.log(0, 0,
                                    LogHelper.buildMessage("IllegalArgumentException when creating omid session"),
                                    true);
                        }
                    }
                    ((AdColonyInterstitialListener) this.first).onRequestFilled(interstitial);
                    return;
                }
            case 14:
                {
                    MessageRouter router = (MessageRouter) this.first;
                    String type = (String) this.second;
                    JsonMap message = (JsonMap) this.third;
                    HashMap listenerMap = router.listeners;
                    ArrayList list;
                    // Kind 14 copies the listeners registered for the type in second while holding
                    // the map's lock and calls them after releasing it, so changes to the
                    // registrations during the calls do not alter the list this loop walks. No
                    // registered list means a return before any event is built.
                    synchronized (listenerMap) {
                        ArrayList registered = (ArrayList) router.listeners.get(type);
                        if (registered == null) {
                            return;
                        }
                        list = new ArrayList<>(registered);
                    }
                    EventSender2 event = new EventSender2(message);
                    for (j0 listener : (ArrayList<j0>) list) {
                        // A RuntimeException from one listener is logged and printed, and the
                        // remaining listeners still run.
                        try {
                            listener.a(event);
                        } catch (RuntimeException e) {
                            SdkRuntime.getController().getLogger().write(0, 0, "" + e.toString(), true);
                            e.printStackTrace();
                            continue;
                        }
                    }
                    return;
                }
            case 15:
                {
                    // Kind 15 builds a module from the application context of the Context in
                    // second and the event in third, then stores it in the controller's modules
                    // under its own module id.
                    c1 module = j_2.a(((Context) this.second).getApplicationContext(), (EventSender2) this.third);
                    ((SdkController) this.first).modules.put(module.getModuleId(), module);
                    return;
                }
            case 16:
                insertRow();
                return;
            case 17:
                {
                    // Kinds 17 to 20 repeat the pattern of kinds 1 and 2 with other adapter
                    // packages: a handler or callback wrapping this runnable is handed to loadAd
                    // on second.
                    InterstitialLoadHandler handler = new InterstitialLoadHandler(this, 25);
                    ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAd) this.second).loadAd(handler);
                    return;
                }
            case 18:
                {
                    RewardedLoadHandler handler = new RewardedLoadHandler(this, 29);
                    ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAd) this.second).loadAd(handler);
                    return;
                }
            case 19:
                {
                    InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
                    ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAd) this.second).loadAd(callback);
                    return;
                }
            default:
                {
                    RewardedLoadCallback callback = new RewardedLoadCallback(this);
                    ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAd) this.second).loadAd(callback);
                    return;
                }
        }
    }

    /**
     * Fixes kind 5; the list goes to third and the container to second, matching what case 5
     * reads.
     */
    public MultiTaskRunnable(NativeViewBinding binding, ArrayList views, View container) {
        this.kind = 5;
        this.first = binding;
        this.third = views;
        this.second = container;
    }

    public MultiTaskRunnable(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the slots in the order second, third, first, unlike the four-argument constructor.
     */
    public MultiTaskRunnable(Object second, Object third, Object first, boolean flag, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }
}
