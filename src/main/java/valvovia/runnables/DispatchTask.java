/*
 * Carries a numeric selector and two untyped objects, and when run casts them to the types that
 * selector expects and performs one action. The actions include resuming a coroutine, notifying
 * AdColony listeners, building or tearing down ad containers and their web views, and answering
 * file commands carried by an EventSender2 message. Most message branches read fields from the
 * message data, do the work and reply with a JsonMap holding "success". The file commands then
 * call FileSystem.finishTask. Callers must pass objects of exactly the types the chosen branch
 * casts to, or run throws ClassCastException. Any selector outside 0 to 28 runs the heartbeat
 * check.
 */
package valvovia.runnables;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyCustomMessageListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonySignalsListener;
import com.adcolony.sdk.b1;
import com.adcolony.sdk.c1;
import com.adcolony.sdk.k0;
import com.adcolony.sdk.l0;
import com.adcolony.sdk.l_2;
import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import valvovia.adsdk.AdSessionListener;
import valvovia.adsdk.AdViewController;
import valvovia.shared.AppUtils;
import valvovia.shared.BillingHolder;
import valvovia.adsdk.ContainerListener;
import valvovia.adsdk.Controller;
import valvovia.adsdk.CornerView;
import valvovia.adsdk.DeferredTask;
import valvovia.shared.DisplayUtils;
import valvovia.shared.EventSender2;
import valvovia.adsdk.FileCommandListener;
import valvovia.adsdk.FileSystem;
import valvovia.adsdk.HeartbeatMonitor;
import valvovia.adsdk.JsonList;
import valvovia.shared.JsonMap;
import valvovia.adsdk.MessageDispatcher;
import valvovia.shared.ParentContainer;
import valvovia.adsdk.QueuedEntry;
import valvovia.adsdk.ReplyTask;
import valvovia.adsdk.ViewabilitySession;
import valvovia.core.AdSystem;
import valvovia.core.JsonHelper;
import valvovia.dialogs.DialogHolder;
import valvovia.heartbeat.HeartbeatReply;
import valvovia.io.BoundedInputStream;
import valvovia.logging.AdLog;
import valvovia.sessions.AdSessionManager;
import valvovia.signals.SignalsRequest;
import valvovia.tasks.ScheduledTask;
import valvovia.text.StringUtils;
import valvovia.timing.TimeoutTimer;

import org.json.JSONException;

/**
 * Runs one of several tasks, selected by {@link #taskId}, on the objects passed in.
 */
public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run: 0 to 28 each have their own case, and every other value, negative
     * ones included, runs the heartbeat check in the default case.
     */
    public final int taskId;
    /**
     * The main object the chosen branch acts on; its type depends on taskId, for example a
     * FileCommandListener for the file commands 20 to 28 or an AdSessionListener for 8 to 11.
     */
    public final Object target;
    /**
     * The second input, most often the EventSender2 message being answered, though some branches
     * take a String, a Context, a dispatcher or a listener here.
     */
    public final Object argument;

    /**
     * Stores the selector and both objects for a later run; target comes before argument in this
     * parameter order.
     */
    public DispatchTask(int taskId, Object target, boolean flag, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same three fields as the other constructor, but argument comes first and the selector last,
     * so callers must keep the two orders apart.
     */
    public DispatchTask(Object argument, Object target, int taskId) {
        this.taskId = taskId;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Splits one bundle file into separate files. After an 8-byte header whose second int is the
     * entry count, each entry header holds a 32-byte name field, an ignored int, the data offset
     * and the data size. Entry i is written to filepath plus the i-th name in bundle_filenames;
     * the name bytes in the bundle are read only to move the file pointer. On success the bundle
     * is deleted and the reply carries success true plus file_sizes, one size per entry in bundle
     * order.
     */
    private final void unpackBundle() {
        // The listener's file system is finished at the end, and also inside the early return, so
        // it is released exactly once per call.
        FileSystem fileSystem = ((FileCommandListener) this.target).fileSystem;
        EventSender2 message = (EventSender2) this.argument;
        // getClass on a null reference throws NullPointerException, so a listener without a file
        // system fails here before any file is touched.
        fileSystem.getClass();
        JsonMap data = message.data;
        String filepath = data.getString("filepath");
        String bundlePath = data.getString("bundle_path");
        JsonList fileNames = JsonHelper.getList(data, "bundle_filenames");
        AdSystem.getController().getStorage().checkStorage();
        JsonMap response = new JsonMap();
        File bundleFile = new File(bundlePath);
        // The bundle and each extracted file close on every path out, a failure or the early return too.
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(bundleFile, "r")) {
            // Reading 32 name bytes and then three ints covers 44 bytes, which is one entry
            // header.
            byte[] entryName = new byte[32];
            // The first header int is read only to reach the entry count that follows it.
            randomAccessFile.readInt();
            int fileCount = randomAccessFile.readInt();
            JsonList fileSizes = new JsonList();
            byte[] buffer = new byte[1024];
            // For a count of 3 the entry headers are read at offsets 8, 52 and 96; a count of 0
            // skips the loop and replies success with an empty size list.
            for (int i = 0; i < fileCount; i++) {
                // Entry headers are 44 bytes each and follow the 8-byte bundle header.
                randomAccessFile.seek(i * 44 + 8);
                randomAccessFile.read(entryName);
                randomAccessFile.readInt();
                int offset = randomAccessFile.readInt();
                int size = randomAccessFile.readInt();
                // The size is recorded before the name lookup, so a missing name leaves its size
                // in the list, but the failure reply below does not include that list.
                synchronized (fileSizes.array) {
                    fileSizes.array.put(size);
                }
                String outputPath;
                try {
                    // get throws JSONException when bundle_filenames has fewer names than the
                    // bundle has entries; that path replies failure, finishes the task itself and
                    // returns before the bundle can be deleted.
                    outputPath = filepath + fileNames.array.get(i);
                } catch (JSONException e) {
                    String error = "Couldn't extract file name at index " + i
                            + " unpacking ad unit bundle at " + bundlePath;
                    AdSystem.getController().getLogger().log(0, 0, error, false);
                    JsonHelper.putBoolean(response, "success", false);
                    message.reply(response).send();
                    FileSystem.finishTask(((FileCommandListener) this.target).fileSystem);
                    return;
                }
                // The offset is absolute from the start of the bundle, so the pointer leaves the
                // header table here and the next iteration seeks back to the following header.
                randomAccessFile.seek(offset);
                try (FileOutputStream outputStream = new FileOutputStream(outputPath)) {
                    // For a size of 2500 this copies 2 full chunks of 1024 bytes and then a
                    // remainder of 452; a size of exactly 2048 leaves a remainder of 0, and the
                    // final write then writes nothing.
                    int fullChunks = size / 1024;
                    int remainder = size % 1024;
                    for (int chunk = 0; chunk < fullChunks; chunk++) {
                        randomAccessFile.read(buffer, 0, 1024);
                        outputStream.write(buffer, 0, 1024);
                    }
                    randomAccessFile.read(buffer, 0, remainder);
                    outputStream.write(buffer, 0, remainder);
                }
            }
            // Closing before delete releases the handle so the delete can act on the file; the
            // try-with-resources close that follows has no further effect on an already closed
            // RandomAccessFile.
            randomAccessFile.close();
            bundleFile.delete();
            JsonHelper.putBoolean(response, "success", true);
            JsonHelper.putList(response, "file_sizes", fileSizes);
            message.reply(response).send();
        } catch (IOException e) {
            AdLog.log(0, 0, AdLog.concat("Failed to find or open ad unit bundle at path: ", bundlePath), true);
            AdLog.replyWithBoolean(response, "success", false, message, response);
        } catch (OutOfMemoryError e) {
            AdSystem.getController().getLogger().log(0, 0, "Out of memory error - disabling AdColony.", false);
            AdSystem.getController().disable();
            AdLog.replyWithBoolean(response, "success", false, message, response);
        }
        // Reached after success, IOException and OutOfMemoryError; only the missing-name path
        // returns earlier and finishes the task on its own.
        FileSystem.finishTask(((FileCommandListener) this.target).fileSystem);
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // resumeUndispatched resumes the continuation with Unit in the current thread
                // without going through the dispatcher's dispatch, when that dispatcher matches
                // the continuation's own.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.argument;
                ((CancellableContinuation) this.target).resumeUndispatched(dispatcher, Unit.INSTANCE);
                return;
            }
            case 1: {
                SignalsRequest signalsRequest = (SignalsRequest) this.target;
                String signals = (String) this.argument;
                // An empty signal string counts as failure and any other string is passed to
                // onSuccess; a null string would throw here.
                if (!signals.isEmpty()) {
                    ((AdColonySignalsListener) signalsRequest.listener).onSuccess(signals);
                    return;
                } else {
                    ((AdColonySignalsListener) signalsRequest.listener).onFailure();
                    return;
                }
            }
            // Cases 2 and 3 differ only in the listener type: argument is the listener and it
            // receives whatever AdColony.a returns for the target string.
            case 2:
                ((AdColonyAdViewListener) this.argument).onRequestNotFilled(AdColony.a((String) this.target));
                return;
            case 3:
                ((AdColonyInterstitialListener) this.argument).onRequestNotFilled(AdColony.a((String) this.target));
                return;
            case 4: {
                // Adds a small square view to the bottom-left corner of the ad view's container,
                // sized 4 density-scaled pixels on each side.
                AdViewController adViewController = (AdViewController) this.target;
                Context context = (Context) this.argument;
                adViewController.cornerView = new CornerView(adViewController, context);
                float density = adViewController.density;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (density * 4.0f), (int) (density * 4.0f));
                // The top margin pushes the square to the bottom edge: with a density of 2.5 the
                // side is 10 pixels, so a layoutHeight of 500 gives a top margin of 490.
                layoutParams.setMargins(0, adViewController.container.layoutHeight - ((int) (adViewController.density * 4.0f)), 0, 0);
                layoutParams.gravity = 0;
                adViewController.container.addView(adViewController.cornerView, layoutParams);
                return;
            }
            // Handles a web view request for the container: it reuses a module web view or builds
            // a new one, registers it under the message id, replies with its module ids and adds
            // it as a friendly obstruction. When the module id is unknown or creation throws, no
            // reply is sent.
            case 5: {
                ParentContainer container = ((ContainerListener) this.target).container;
                container.getClass();
                EventSender2 message = (EventSender2) this.argument;
                JsonMap data = message.data;
                int id = data.getInt("id");
                boolean isModule = data.getBoolean("is_module");
                Controller controller = AdSystem.getController();
                b1 webView = null;
                b1 createdWebView;
                if (isModule) {
                    // With is_module set, the web view comes from the controller's webViewModules
                    // keyed by module_id instead of being created here.
                    createdWebView = (b1) controller.webViewModules.get(data.getInt("module_id"));
                    if (createdWebView == null) {
                        AdLog.log(0, 0, "Module WebView created with invalid id", false);
                        container.addObstruction(webView, FriendlyObstructionPurpose.OTHER);
                        return;
                    }
                    createdWebView.b(message, id, container);
                } else {
                    try {
                        // Any RuntimeException while building the web view disables AdColony as a
                        // whole, not just this container.
                        createdWebView = b1.a(container.context, message, id, container);
                    } catch (RuntimeException e) {
                        String error = (e.toString() + ": during WebView initialization.") + " Disabling AdColony.";
                        AdSystem.getController().getLogger().log(0, 0, error, false);
                        AdColony.disable();
                        container.addObstruction(webView, FriendlyObstructionPurpose.OTHER);
                        return;
                    }
                }
                webView = createdWebView;
                // Both maps use the same id, which lets the removal case take the entry out of
                // each map with one lookup value.
                container.webViews.put(id, webView);
                container.views.put(id, webView);
                JsonMap response = new JsonMap();
                JsonHelper.putInt(webView.getWebViewModuleId(), "module_id", response);
                // mraid_module_id is added only when the web view is an l0; the reply always
                // carries module_id.
                if (webView instanceof l0) {
                    JsonHelper.putInt(((l0) webView).getAdcModuleId(), "mraid_module_id", response);
                }
                message.reply(response).send();
                container.addObstruction(webView, FriendlyObstructionPurpose.OTHER);
                return;
            }
            // Removes the web view registered under the message id. Both maps are cleared before
            // the check, so a partly registered id is dropped from each. Only when both entries
            // existed is the view taken out of the container; otherwise the missing id is reported
            // to the session manager.
            case 6: {
                ParentContainer container = ((ContainerListener) this.target).container;
                container.getClass();
                EventSender2 message = (EventSender2) this.argument;
                int id = message.data.getInt("id");
                Controller controller = AdSystem.getController();
                View view = (View) container.views.remove(Integer.valueOf(id));
                b1 webView = (b1) container.webViews.remove(Integer.valueOf(id));
                if (webView != null && view != null) {
                    // A k0 web view also holds a module id in the message dispatcher, which is
                    // released here before the view leaves the container.
                    if (webView instanceof k0) {
                        MessageDispatcher dispatcher = controller.getMessageDispatcher();
                        k0 moduleWebView = (k0) webView;
                        dispatcher.getClass();
                        dispatcher.removeModule(moduleWebView.getAdcModuleId());
                    }
                    container.removeView(webView);
                    return;
                }
                AdSessionManager sessionManager = controller.getAdSessionManager();
                String idString = StringUtils.combine(id, "");
                String messageType = message.type;
                sessionManager.getClass();
                AdSessionManager.reportMissing(messageType, idString);
                return;
            }
            // target is the update payload, inserted unquoted into a NativeLayer.dispatch_messages
            // call together with the value c1.b gives for this web view; nothing is sent while the
            // web view has messages disabled.
            case 7: {
                c1 webView = (c1) this.argument;
                if (webView.getEnableMessages()) {
                    webView.a("NativeLayer.dispatch_messages(ADC3_update(" + ((String) this.target) + "), '" + c1.b(webView) + "');");
                    return;
                }
                return;
            }
            // Looks up the interstitial by the message id in the session manager's concurrent map;
            // an unknown id or an interstitial without a listener is ignored.
            case 8: {
                AdColonyInterstitial interstitial = (AdColonyInterstitial) ((ConcurrentHashMap) ((AdSessionListener) this.target).sessionManager.interstitials)
                        .get(((EventSender2) this.argument).data.getString("id"));
                if (interstitial != null && interstitial.getListener() != null) {
                    interstitial.getListener().onAudioStopped(interstitial);
                }
                return;
            }
            // Same lookup as the stop case above; only the listener callback differs.
            case 9: {
                AdColonyInterstitial interstitial = (AdColonyInterstitial) ((ConcurrentHashMap) ((AdSessionListener) this.target).sessionManager.interstitials)
                        .get(((EventSender2) this.argument).data.getString("id"));
                if (interstitial != null && interstitial.getListener() != null) {
                    interstitial.getListener().onAudioStarted(interstitial);
                }
                return;
            }
            // Builds a new ad container for ad_session_id, sizes it, registers eight message
            // listeners for it, adds a hidden VideoView, and stores it in the session manager.
            // When the requested width is 0 it is attached to the matching interstitial before the
            // reply is sent.
            case 10: {
                AdSessionManager sessionManager = ((AdSessionListener) this.target).sessionManager;
                sessionManager.getClass();
                Context context = AdSystem.context;
                // Without an application context nothing is built and no reply is sent.
                if (context == null) {
                    return;
                } else {
                    EventSender2 message = (EventSender2) this.argument;
                    JsonMap data = message.data;
                    String adSessionId = data.getString("ad_session_id");
                    Context applicationContext = context.getApplicationContext();
                    ParentContainer container = new ParentContainer(applicationContext);
                    // Every state field and collection starts fresh, so no views or listeners
                    // carry over from any earlier container.
                    container.exposure = 0.0f;
                    container.exposureRatio = 0.0d;
                    container.visibleWidth = 0;
                    container.visibleHeight = 0;
                    container.context = applicationContext;
                    container.adSessionId = adSessionId;
                    container.setBackgroundColor(Color.BLACK);
                    container.videoViews = new HashMap();
                    container.videoStates = new HashMap();
                    container.webViews = new HashMap();
                    container.textViews = new HashMap();
                    container.imageViews = new HashMap();
                    container.imageStates = new HashMap();
                    container.views = new HashMap();
                    container.messageListeners = new ArrayList();
                    container.messageTypes = new ArrayList();
                    JsonMap params = message.data;
                    // A transparent container replaces the black background set just above.
                    if (params.getBoolean("transparent")) {
                        container.setBackgroundColor(Color.TRANSPARENT);
                    }
                    container.containerId = params.getInt("id");
                    container.containerWidth = params.getInt("width");
                    container.containerHeight = params.getInt("height");
                    container.moduleId = params.getInt("module_id");
                    container.viewabilityEnabled = params.getBoolean("viewability_enabled");
                    // fullscreen starts true only for container id 1, and is cleared further down
                    // for any nonzero requested width.
                    container.fullscreen = container.containerId == 1;
                    Controller controller = AdSystem.getController();
                    // Only a request of 0 by 0 fills the screen or app bounds; a request such as 0
                    // by 300 keeps explicit layout params of those exact values.
                    if (container.containerWidth == 0 && container.containerHeight == 0) {
                        Rect rect;
                        // useScreenBounds is not assigned in this case, so the choice rests on the
                        // value the new container already holds.
                        if (container.useScreenBounds) {
                            controller.getDisplay().getClass();
                            rect = DisplayUtils.getScreenBounds();
                        } else {
                            controller.getDisplay().getClass();
                            rect = DisplayUtils.getAppBounds();
                        }
                        container.containerWidth = rect.width();
                        container.containerHeight = rect.height();
                    } else {
                        container.setLayoutParams(new FrameLayout.LayoutParams(container.containerWidth, container.containerHeight));
                    }
                    // Each listener gets its own selector, 0 to 7, matching the message type it is
                    // registered for.
                    ContainerListener videoViewCreate = new ContainerListener(container, 0);
                    AdSystem.addMessageListener("VideoView.create", videoViewCreate);
                    container.messageListeners.add(videoViewCreate);
                    ContainerListener videoViewDestroy = new ContainerListener(container, 1);
                    AdSystem.addMessageListener("VideoView.destroy", videoViewDestroy);
                    container.messageListeners.add(videoViewDestroy);
                    ContainerListener webViewCreate = new ContainerListener(container, 2);
                    AdSystem.addMessageListener("WebView.create", webViewCreate);
                    container.messageListeners.add(webViewCreate);
                    ContainerListener webViewDestroy = new ContainerListener(container, 3);
                    AdSystem.addMessageListener("WebView.destroy", webViewDestroy);
                    container.messageListeners.add(webViewDestroy);
                    ContainerListener textViewCreate = new ContainerListener(container, 4);
                    AdSystem.addMessageListener("TextView.create", textViewCreate);
                    container.messageListeners.add(textViewCreate);
                    ContainerListener textViewDestroy = new ContainerListener(container, 5);
                    AdSystem.addMessageListener("TextView.destroy", textViewDestroy);
                    container.messageListeners.add(textViewDestroy);
                    ContainerListener imageViewCreate = new ContainerListener(container, 6);
                    AdSystem.addMessageListener("ImageView.create", imageViewCreate);
                    container.messageListeners.add(imageViewCreate);
                    ContainerListener imageViewDestroy = new ContainerListener(container, 7);
                    AdSystem.addMessageListener("ImageView.destroy", imageViewDestroy);
                    container.messageListeners.add(imageViewDestroy);
                    // The type names are added in the same order as the listeners, so index i in
                    // messageTypes names the registration held at index i in messageListeners.
                    container.messageTypes.add("VideoView.create");
                    container.messageTypes.add("VideoView.destroy");
                    container.messageTypes.add("WebView.create");
                    container.messageTypes.add("WebView.destroy");
                    container.messageTypes.add("TextView.create");
                    container.messageTypes.add("TextView.destroy");
                    container.messageTypes.add("ImageView.create");
                    container.messageTypes.add("ImageView.destroy");
                    Context containerContext = container.context;
                    VideoView videoView = new VideoView(containerContext);
                    container.videoView = videoView;
                    // GONE keeps the video view out of layout until something makes it visible.
                    videoView.setVisibility(View.GONE);
                    container.addView(container.videoView);
                    container.setClipToPadding(false);
                    if (container.viewabilityEnabled) {
                        // The viewability task runs 200 ms later, carrying the
                        // advanced_viewability flag from the message.
                        AppUtils.postDelayed(new DeferredTask(container, message.data.getBoolean("advanced_viewability"), 2), 200L);
                    }
                    ((HashMap) sessionManager.containers).put(adSessionId, container);
                    // Reads the requested width from the message, not containerWidth, which may
                    // have been replaced by screen or app bounds above.
                    if (data.getInt("width") == 0) {
                        AdColonyInterstitial interstitial = (AdColonyInterstitial) ((ConcurrentHashMap) sessionManager.interstitials).get(adSessionId);
                        if (interstitial == null) {
                            AdSessionManager.reportMissing(message.type, adSessionId);
                            return;
                        } else {
                            interstitial.a(container);
                        }
                    } else {
                        container.fullscreen = false;
                    }
                    JsonMap response = new JsonMap();
                    JsonHelper.putBoolean(response, "success", true);
                    message.reply(response).send();
                }
                return;
            }
            // Destroys the container stored for ad_session_id, or reports the id as missing when
            // none is stored.
            case 11: {
                AdSessionManager sessionManager = ((AdSessionListener) this.target).sessionManager;
                sessionManager.getClass();
                EventSender2 message = (EventSender2) this.argument;
                String adSessionId = message.data.getString("ad_session_id");
                ParentContainer container = (ParentContainer) ((HashMap) sessionManager.containers).get(adSessionId);
                if (container == null) {
                    AdSessionManager.reportMissing(message.type, adSessionId);
                } else {
                    sessionManager.destroyContainer(container);
                }
                return;
            }
            // Builds a Controller.create message holding device info marked os_name android, a
            // file path under the storage root, origin 0 and the next message id, then passes it
            // with the Context in argument to l_2.b.
            case 12: {
                MessageDispatcher dispatcher = (MessageDispatcher) this.target;
                JsonMap deviceInfo = AdSystem.getController().getDeviceInfo().toJson();
                JsonMap request = new JsonMap();
                JsonHelper.putString(deviceInfo, "os_name", "android");
                JsonHelper.putString(request, "filepath", ((String) AdSystem.getController().getStorage().rootPath) + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                JsonHelper.putObject(request, "info", deviceInfo);
                JsonHelper.putInt(0, "m_origin", request);
                // Uses the current counter and advances it: a nextMessageId of 5 gives this
                // message m_id 5 and leaves the counter at 6.
                int messageId = dispatcher.nextMessageId;
                dispatcher.nextMessageId = messageId + 1;
                JsonHelper.putInt(messageId, "m_id", request);
                JsonHelper.putString(request, "m_type", "Controller.create");
                EventSender2 createMessage = new EventSender2(request);
                try {
                    l_2.b((Context) this.argument, createMessage);
                    return;
                } catch (RuntimeException e) {
                    String error = (e.toString() + ": during WebView initialization.") + " Disabling AdColony.";
                    AdSystem.getController().getLogger().log(0, 0, error, false);
                    AdColony.disable();
                    return;
                }
            }
            case 13: {
                Controller controller = (Controller) this.target;
                AdColonyRewardListener adColonyRewardListener = controller.rewardListener;
                // The reward is built from the whole message and handed to the controller's single
                // reward listener.
                AdColonyReward adColonyReward = new AdColonyReward((EventSender2) this.argument);
                adColonyRewardListener.onReward(adColonyReward);
                return;
            }
            // argument is the message type used to find the listener and target is the message
            // body; types without a registered listener are ignored, and any RuntimeException from
            // the lookup or the listener is swallowed.
            case 14: {
                String messageType = (String) this.argument;
                try {
                    AdColonyCustomMessageListener adColonyCustomMessageListener = (AdColonyCustomMessageListener) AdSystem.getController().customMessageListeners.get(messageType);
                    if (adColonyCustomMessageListener != null) {
                        adColonyCustomMessageListener.onAdColonyCustomMessage(new AdColonyCustomMessage(messageType, (String) this.target));
                        return;
                    }
                    return;
                } catch (RuntimeException ignored) {
                    return;
                }
            }
            // Reports a viewability event as an iab_hook custom message. The inner event is stored
            // as a string under "message", so the receiver gets nested JSON as text.
            case 15: {
                JsonMap payload = new JsonMap();
                JsonMap event = new JsonMap();
                ViewabilitySession session = (ViewabilitySession) this.target;
                JsonHelper.putInt(session.sessionType, "session_type", event);
                JsonHelper.putString(event, "session_id", session.sessionId);
                JsonHelper.putString(event, "event", (String) this.argument);
                JsonHelper.putString(payload, "type", "iab_hook");
                JsonHelper.putString(payload, "message", event.toString());
                new EventSender2(0, "CustomMessage.controller_send", payload).send();
                return;
            }
            case 16:
                ((ReplyTask) this.target).request.reply((JsonMap) this.argument).send();
                return;
            case 17: {
                DialogHolder dialogHolder = (DialogHolder) this.target;
                // showing is set before show, so it already reads true while the dialog is being
                // built and displayed; AlertDialog.Builder.show both creates and shows the dialog.
                dialogHolder.showing = true;
                dialogHolder.dialog = ((AlertDialog.Builder) this.argument).show();
                return;
            }
            case 18:
                ((ArrayList) ((BillingHolder) this.target).entries).add((QueuedEntry) this.argument);
                return;
            case 19:
                ((l_2) this.argument).b();
                ((Controller) this.target).getLogger().flush();
                return;
            // Writes data to filepath and replies success, or failure on IOException; the utf8
            // flag is true only for an encoding of exactly "utf8".
            case 20: {
                FileCommandListener listener = (FileCommandListener) this.target;
                listener.fileSystem.getClass();
                EventSender2 message = (EventSender2) this.argument;
                JsonMap data = message.data;
                String filepath = data.getString("filepath");
                String fileData = data.getString("data");
                boolean utf8 = data.getString("encoding").equals("utf8");
                AdSystem.getController().getStorage().checkStorage();
                JsonMap response = new JsonMap();
                try {
                    FileSystem.write(filepath, fileData, utf8);
                    JsonHelper.putBoolean(response, "success", true);
                    message.reply(response).send();
                } catch (IOException ignored) {
                    AdLog.replyWithBoolean(response, "success", false, message, response);
                }
                FileSystem.finishTask(listener.fileSystem);
                return;
            }
            case 21: {
                EventSender2 message = (EventSender2) this.argument;
                File file = new File(message.data.getString("filepath"));
                FileCommandListener listener = (FileCommandListener) this.target;
                listener.fileSystem.getClass();
                AdSystem.getController().getStorage().checkStorage();
                JsonMap response = new JsonMap();
                // The reply mirrors the boolean from FileSystem.delete; the task is finished
                // whichever way it goes.
                if (FileSystem.delete(file)) {
                    AdLog.replyWithBoolean(response, "success", true, message, response);
                } else {
                    AdLog.replyWithBoolean(response, "success", false, message, response);
                }
                FileSystem.finishTask(listener.fileSystem);
                return;
            }
            // Lists the entries of a directory, each with its name and an is_folder flag. An empty
            // directory replies success with an empty list.
            case 22: {
                FileCommandListener listener = (FileCommandListener) this.target;
                listener.fileSystem.getClass();
                EventSender2 message = (EventSender2) this.argument;
                String filepath = message.data.getString("filepath");
                AdSystem.getController().getStorage().checkStorage();
                JsonMap response = new JsonMap();
                String[] list = new File(filepath).list();
                // File.list returns null when the path is not a directory or cannot be read, which
                // becomes a failure reply.
                if (list != null) {
                    JsonList entries = new JsonList();
                    for (String fileName : list) {
                        JsonMap entry = new JsonMap();
                        JsonHelper.putString(entry, "filename", fileName);
                        if (new File(StringUtils.concat(filepath, fileName)).isDirectory()) {
                            JsonHelper.putBoolean(entry, "is_folder", true);
                        } else {
                            JsonHelper.putBoolean(entry, "is_folder", false);
                        }
                        entries.add(entry);
                    }
                    JsonHelper.putBoolean(response, "success", true);
                    JsonHelper.putList(response, "entries", entries);
                    message.reply(response).send();
                } else {
                    AdLog.replyWithBoolean(response, "success", false, message, response);
                }
                FileSystem.finishTask(listener.fileSystem);
                return;
            }
            // Reads a file into the data field; a missing encoding is treated like any encoding
            // other than "utf8".
            case 23: {
                FileCommandListener listener = (FileCommandListener) this.target;
                listener.fileSystem.getClass();
                EventSender2 message = (EventSender2) this.argument;
                JsonMap data = message.data;
                String filepath = data.getString("filepath");
                String encoding = data.getString("encoding");
                boolean utf8 = encoding != null && encoding.equals("utf8");
                AdSystem.getController().getStorage().checkStorage();
                JsonMap response = new JsonMap();
                try {
                    StringBuilder contents = FileSystem.read(filepath, utf8);
                    JsonHelper.putBoolean(response, "success", true);
                    JsonHelper.putString(response, "data", contents.toString());
                    message.reply(response).send();
                } catch (IOException ignored) {
                    AdLog.replyWithBoolean(response, "success", false, message, response);
                }
                FileSystem.finishTask(listener.fileSystem);
                return;
            }
            // renameTo reports failure by returning false rather than throwing, so both outcomes
            // send a reply; any exception it does throw also becomes a failure reply.
            case 24: {
                FileCommandListener listener = (FileCommandListener) this.target;
                listener.fileSystem.getClass();
                EventSender2 message = (EventSender2) this.argument;
                JsonMap data = message.data;
                String filepath = data.getString("filepath");
                String newFilepath = data.getString("new_filepath");
                AdSystem.getController().getStorage().checkStorage();
                JsonMap response = new JsonMap();
                try {
                    if (new File(filepath).renameTo(new File(newFilepath))) {
                        JsonHelper.putBoolean(response, "success", true);
                        message.reply(response).send();
                    } else {
                        JsonHelper.putBoolean(response, "success", false);
                        message.reply(response).send();
                    }
                } catch (Exception ignored) {
                    AdLog.replyWithBoolean(response, "success", false, message, response);
                }
                FileSystem.finishTask(listener.fileSystem);
                return;
            }
            // Replies with the existence check in result; success is false only if the check
            // throws, and result is then false too.
            case 25: {
                FileCommandListener listener = (FileCommandListener) this.target;
                listener.fileSystem.getClass();
                EventSender2 message = (EventSender2) this.argument;
                String filepath = message.data.getString("filepath");
                AdSystem.getController().getStorage().checkStorage();
                JsonMap response = new JsonMap();
                try {
                    JsonHelper.putBoolean(response, "result", new File(filepath).exists());
                    JsonHelper.putBoolean(response, "success", true);
                    message.reply(response).send();
                } catch (Exception e) {
                    JsonHelper.putBoolean(response, "result", false);
                    AdLog.replyWithBoolean(response, "success", false, message, response);
                    e.printStackTrace();
                }
                FileSystem.finishTask(listener.fileSystem);
                return;
            }
            // Reads size bytes starting at offset, optionally gunzips that slice, and either
            // returns it as the data string or writes it to output_filepath. The reply's size is
            // the number of bytes produced after any decompression.
            case 26: {
                FileCommandListener listener = (FileCommandListener) this.target;
                listener.fileSystem.getClass();
                EventSender2 message = (EventSender2) this.argument;
                JsonMap data = message.data;
                String filepath = data.getString("filepath");
                AdSystem.getController().getStorage().checkStorage();
                JsonMap response = new JsonMap();
                try {
                    // The file read and the file written close on every path out, a failure too.
                    try (FileInputStream fileInputStream = new FileInputStream(filepath)) {
                        int offset = data.getInt("offset");
                        int size = data.getInt("size");
                        boolean gzip = data.getBoolean("gunzip");
                        String outputFilepath = data.getString("output_filepath");
                        BoundedInputStream boundedStream = new BoundedInputStream();
                        boundedStream.source = fileInputStream;
                        // skip to the requested offset before limiting the stream to the requested size
                        for (int remaining = offset; remaining > 0; remaining -= (int) fileInputStream.skip(remaining)) {
                        }
                        // With an offset of 100 and a size of 50 the stream yields bytes 100 to
                        // 149 of the file.
                        boundedStream.limit = size;
                        InputStream inputStream = boundedStream;
                        if (gzip) {
                            inputStream = new GZIPInputStream(boundedStream, 1024);
                        }
                        // An empty output_filepath selects returning the bytes inline instead of
                        // writing a file.
                        if (outputFilepath.equals("")) {
                            // available only sizes the builder up front; the loop below reads
                            // until end of stream whatever it reports.
                            StringBuilder contents = new StringBuilder(inputStream.available());
                            byte[] buffer = new byte[1024];
                            for (int read = inputStream.read(buffer, 0, 1024); read >= 0; read = inputStream.read(buffer, 0, 1024)) {
                                // ISO-8859-1 maps each byte to exactly one char, so the string
                                // keeps every byte value and its length equals the byte count, for
                                // example 3000 bytes give a size of 3000.
                                contents.append(new String(buffer, 0, read, "ISO-8859-1"));
                            }
                            JsonHelper.putInt(contents.length(), "size", response);
                            JsonHelper.putString(response, "data", contents.toString());
                        } else {
                            byte[] buffer = new byte[1024];
                            int written = 0;
                            try (FileOutputStream fileOutputStream = new FileOutputStream(outputFilepath)) {
                                for (int read = inputStream.read(buffer, 0, 1024); read >= 0; read = inputStream.read(buffer, 0, 1024)) {
                                    fileOutputStream.write(buffer, 0, read);
                                    // written totals the bytes actually copied, so a gunzipped
                                    // slice reports its decompressed size, not the requested size.
                                    written += read;
                                }
                            }
                            JsonHelper.putInt(written, "size", response);
                        }
                        // Closing the outer stream also closes the bounded stream under it; the
                        // FileInputStream is closed again when its try block exits.
                        inputStream.close();
                        JsonHelper.putBoolean(response, "success", true);
                        message.reply(response).send();
                    } catch (IOException ignored) {
                        AdLog.replyWithBoolean(response, "success", false, message, response);
                    }
                } catch (OutOfMemoryError ignored) {
                    AdSystem.getController().getLogger().log(0, 0, "Out of memory error - disabling AdColony.", false);
                    AdSystem.getController().disable();
                    AdLog.replyWithBoolean(response, "success", false, message, response);
                }
                FileSystem.finishTask(listener.fileSystem);
                return;
            }
            case 27:
                unpackBundle();
                return;
            // mkdir creates only the last path element: it returns false when a parent is missing
            // or the directory already exists, and both outcomes reply.
            case 28: {
                FileCommandListener listener = (FileCommandListener) this.target;
                listener.fileSystem.getClass();
                EventSender2 message = (EventSender2) this.argument;
                String filepath = message.data.getString("filepath");
                AdSystem.getController().getStorage().checkStorage();
                JsonMap response = new JsonMap();
                try {
                    if (new File(filepath).mkdir()) {
                        JsonHelper.putBoolean(response, "success", true);
                        message.reply(response).send();
                    } else {
                        JsonHelper.putBoolean(response, "success", false);
                        message.reply(response).send();
                    }
                } catch (Exception ignored) {
                    AdLog.replyWithBoolean(response, "success", false, message, response);
                }
                FileSystem.finishTask(listener.fileSystem);
                return;
            }
            // Runs one heartbeat check. scheduledCheck is cleared first, so no check is pending
            // while this one runs. If AdSystem is not initialized nothing else happens and nothing
            // is rescheduled. An expired timer with an active controller triggers the timeout
            // handling, a log entry and a stop. A shutting-down controller just stops the monitor,
            // and otherwise the check is posted again after heartbeatInterval.
            default: {
                HeartbeatMonitor monitor = (HeartbeatMonitor) this.target;
                monitor.scheduledCheck = null;
                if (AdSystem.isInitialized()) {
                    Controller controller = AdSystem.getController();
                    TimeoutTimer timer = (TimeoutTimer) this.argument;
                    // Timeout handling needs both a remaining time of 0 and an active controller;
                    // an expired timer on an inactive controller reschedules unless shutdown is
                    // under way.
                    if (timer.remaining() == 0L && controller.controllerState.active) {
                        controller.handleHeartbeatTimeout();
                        StringBuilder builder = new StringBuilder("Controller heartbeat timeout occurred. ");
                        builder.append("Timeout set to: " + timer.timeout + " ms. ");
                        builder.append("Interval set to: " + controller.heartbeatInterval + " ms. ");
                        builder.append("Heartbeat last reply: ");
                        // The log includes the last heartbeat reply payload, or the word null when
                        // no reply has arrived.
                        HeartbeatReply lastReply = (HeartbeatReply) monitor.lastReply;
                        if (lastReply != null) {
                            builder.append(((JsonMap) lastReply.payload).toString());
                        } else {
                            builder.append("null");
                        }
                        AdSystem.getController().getLogger().log(0, 0, builder.toString(), true);
                        monitor.stop();
                    } else if (controller.shuttingDown) {
                        monitor.stop();
                    } else {
                        // Reposts the monitor's own check task, so checks repeat every
                        // heartbeatInterval until a timeout or shutdown stops them.
                        AppUtils.postDelayed((ScheduledTask) monitor.checkTask, controller.heartbeatInterval);
                    }
                }
                return;
            }
        }
    }
}
