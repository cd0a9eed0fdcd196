/*
 * Runs one action chosen by taskType against the target passed to the constructor, casting target
 * to the type that case expects, so a mismatched pair fails with a ClassCastException when run()
 * executes. Cases 27 and 28 keep running: 27 reposts this same runnable every second, and 28 loops
 * until its worker stops. Case 26 schedules the next heartbeat as a new task. Cases 21 and 24 hand
 * off to the private teardown and flush helpers, which cast target the same way.
 */
package valvovia.runnables;

import android.content.Context;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import androidx.appcompat.widget.ForwardingListener;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceGroupAdapter;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewActivity;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.b1;
import com.adcolony.sdk.b1$m$a;
import com.adcolony.sdk.c1;
import com.adcolony.sdk.j0;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.connection.PersistentConnectionImpl;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.unity3d.scar.adapter.v2000.scarads.ScarBannerAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.MidrollVastManager;

import valvovia.adcore.AdController;
import valvovia.shared.AppUtils;
import valvovia.adcore.ControllerCallback;
import valvovia.adcore.EventBatcher;
import valvovia.shared.EventSender2;
import valvovia.adcore.HeartbeatManager;
import valvovia.shared.JsonMap;
import valvovia.adcore.MessageRouter;
import valvovia.shared.ParentContainer;
import valvovia.adcore.VideoModule;
import valvovia.adsupport.AdSystem;
import valvovia.adsupport.JsonUtils;
import valvovia.adviews.AdViewRegistry;
import valvovia.billing.BillingHolder;
import valvovia.disposables.DisposableHolder;
import valvovia.logging.AdLog;
import valvovia.queue.QueueWorker;
import valvovia.queue.QueuedTask;
import valvovia.reporting.BatchHeader;
import valvovia.scheduling.CancelableHolder;
import valvovia.timing.IntervalTimer;
import valvovia.uploading.ReportUploader;

import org.json.JSONException;

/**
 * Runs the action selected by the task type against its target object.
 */
public final class DispatchRunnable implements Runnable {
  /**
   * Nothing checks this object at construction; each case casts it in run().
   */
  public final Object target;


  /**
   * @param target object the selected action works on
   * @param taskType selects the action to run
   */
  public DispatchRunnable(Object target, int taskType) {
    this.target = target;
    this.taskType=taskType;
  }

  /**
   * Values 0 to 28 each have their own case; any other value runs the default branch.
   */
  public final int taskType;

  @Override
  public final void run() {
    switch (taskType){
      case 28:
        QueueWorker worker = (QueueWorker) target;
        // Keeps this thread busy for as long as the worker's stopped flag stays false, handing
        // each task removed from the queue to process.
        while (!worker.stopped) {
          try {
            worker.process((QueuedTask) worker.queue.remove());
          } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it; the loop still continues, and
            // only the stopped flag ends it.
            Thread.currentThread().interrupt();
          }
        }
        break;
      case 27:
      // Adds one second to the elapsed time, then reposts this same runnable with a one second
      // delay, so each run accounts for the delay it waited: after three runs the elapsed time has
      // grown by 3000 ms.
      MidrollVastManager.setElapsedTime((MidrollVastManager) target, MidrollVastManager.getElapsedTime((MidrollVastManager) target)+1000L);
                MidrollVastManager.getHandler((MidrollVastManager)target).postDelayed(this,1000L);
                break;
      case 26:
      // The heartbeat event is sent on every run, but the next heartbeat is scheduled only while
      // the ad system is active, so the chain stops once it turns inactive.
      new EventSender2("AdColony.heartbeat", 1).send();
                if(AdSystem.isActive()) {
                  // The new task is stored on the manager before it is scheduled, and its delay
                  // comes from the controller's heartbeat interval.
                  IntervalTimer timer = new IntervalTimer(AdSystem.getController().heartbeatInterval);
                  ((HeartbeatManager) target).heartbeatTask = new DispatchTask(29, (HeartbeatManager) target, false, timer);
                  AppUtils.schedule(((HeartbeatManager) target).heartbeatTask, timer.getDelay());
                }
                break;
      case 25:
      // Wraps the target string as the message of an open_hook custom message sent to the
      // controller.
      JsonMap hookMessage = new JsonMap();
                JsonUtils.putString(hookMessage, "type", "open_hook");
                JsonUtils.putString(hookMessage, "message", (String)target);
                new EventSender2(0, "CustomMessage.controller_send", hookMessage).send();
                break;
      case 24:
                flushEvents();
                break;
      case 23:
      BillingHolder billingAgent1 = (BillingHolder) target;
                billingAgent1.update();
                break;
      case 22:
                com.adcolony.sdk.e_2.a((com.adcolony.sdk.e_2) target);
                break;
      case 21:

        clearContainer();
    break;

      case 20:
        AdColonyAdViewListener listener = (AdColonyAdViewListener) target;
        // The not-filled callback fires whether or not a context exists; a missing context only
        // adds a log entry.
        listener.onRequestNotFilled(AdColony.a(listener.c()));
        if (!AdSystem.hasContext()) {
          AdLog.log(0, 0, AdLog.buildMessage("RequestNotFilled called for AdView due to a missing context. "), true);
        }
    break;

      case 19:
        ((c1)target).removeJavascriptInterface("NativeLayer");
    break;

      case 18:
        // Tears the web view down in this order: detach the chrome client, swap in a new view
        // client, clear the cache including disk files, drop child views, then load about:blank so
        // no page stays displayed.
        b1 current = (b1) target;
          current.setWebChromeClient(null);
          current.setWebViewClient(new b1$m$a(current));
          current.clearCache(true);
          current.removeAllViews();
        current.loadUrl("about:blank");
    break;

      case 17:
        ((Function0) target).invoke();
      break;

      case 16:
        // onOpened is skipped while the current context is an interstitial activity, and also when
        // the receiver returned for this interstitial is null.
        if (!(AdSystem.context instanceof AdColonyInterstitialActivity)) {
          AdColonyInterstitial interstitial = (AdColonyInterstitial)target;
          if (AdColonyInterstitial.b(interstitial) != null)
          {
            AdColonyInterstitial.b(interstitial).onOpened(interstitial);
          }
        }
    break;

      case 15:
        AdColony.b();
        JsonMap jsonMap = new JsonMap();
        // The message's type and text become the two fields of one custom message sent to the
        // native side.
        JsonUtils.putString(jsonMap, "type", AdColonyCustomMessage.a((AdColonyCustomMessage) target));
        JsonUtils.putString(jsonMap, "message", AdColonyCustomMessage.b((AdColonyCustomMessage) target));
        new EventSender2(1, "CustomMessage.native_send", jsonMap).send();
    break;

      case 14:
        Context context = AdSystem.context;
        if (context instanceof AdColonyAdViewActivity)
          ((AdColonyAdViewActivity)context).b();
        AdViewRegistry registry = AdSystem.getController().getAdViewRegistry();
        String id = AdColonyAdView.a((AdColonyAdView)target);
        // Removal from the registry map happens under the registry lock; the same id read from the
        // view is reused as the key of the destroyed event.
        synchronized (registry.lock) {
          ((Map) registry.adViews).remove(id);
        }
        registry.destroyContainer(AdColonyAdView.b((AdColonyAdView)target));
        JsonMap destroyedMessage = new JsonMap();
        JsonUtils.putString(destroyedMessage, "id", AdColonyAdView.a((AdColonyAdView)target));
        new EventSender2(1, "AdSession.on_ad_view_destroyed", destroyedMessage).send();
        if (AdColonyAdView.c((AdColonyAdView)target) != null) {
          AdController controller = ((ControllerCallback) AdColonyAdView.c((AdColonyAdView)target)).controller;
          // The controller counts live ad views, and onLastAdViewDestroyed runs only on the step
          // to zero: with two views the first destroy leaves 1, and only the second triggers it.
          controller.adViewCount--;
          if (controller.adViewCount == 0)
            controller.onLastAdViewDestroyed();
        }
    break;

      case 13:
        AdColony.b();
        JsonMap optionsMessage = new JsonMap();
        // Sends the app options as a nested JSON object under the options key.
        JsonUtils.putJson(optionsMessage, "options", ((AdColonyAppOptions)target).b());
        new EventSender2(1, "Options.set_options", optionsMessage).send();
    break;

      case 12:
        PersistentConnectionImpl connection = ((PersistentConnectionImpl)target);

        // The stored timer reference is cleared before the idle test, whichever branch runs next.
        connection.inactivityTimer = null;

        // An idle connection is interrupted with reason connection_idle; otherwise the idle check
        // runs again.
        if (connection.idleHasTimedOut()) {
          connection.interrupt("connection_idle");
        }
        else  {
          connection.doIdleCheck();
        }
        break;

      case 11:
        ((ConstraintTrackingWorker) target).startWork();
        break;
      case 10:
        ((PreferenceGroupAdapter) target).onPreferenceHierarchyChange(null);
        break;

      case 9:
        ((ConfigRealtimeHttpClient) target).beginRealtimeHttpStream();
        break;

      case 8:
        ((FirebaseDatabase) target).repo.purgeOutstandingWrites();
        break;

      case 7:

        ((DisposableHolder)target).disposable.dispose();

        break;
      case 6:

        ((Toolbar) target).showOverflowMenu();

        break;
      case 5:

        ((SearchView) target).refreshDrawableState();

        break;
      case 4:
        ListPopupWindow popup = ((ListPopupWindow)target);
        View anchor = popup.getAnchorView();
        // Shows the popup only when its anchor exists and is attached to a window; a null anchor
        // or window token makes this run do nothing.
        if (anchor != null && anchor.getWindowToken() != null) {
            popup.show();
        }

        break;
      case 3:
        ((ForwardingListener) target).getPopup().show();

        break;
      case 2:

        ((androidx.appcompat.widget.a_2) target).showOverflowMenu();

        break;
      case 1:
        ((CancelableHolder)target).cancelable.cancel();
        break;
      case 0:
        ((DrawableContainerCompat)target).jumpToCurrentState();
                ((DrawableContainerCompat)target).invalidateSelf();
        break;
      default:
        ((ScarBannerAd) target).loadAd(null);
        break;
    }
  }


  /**
   * Unregisters every listener the container added to the message router, empties its collections,
   * destroys its video modules and flags it destroyed.
   */
  private void clearContainer() {
    // listenerTypes and listeners are parallel lists where index i pairs a message type with its
    // listener, so both must hold the same number of entries.
    for (int i = 0; i < ((ParentContainer) this.target).listeners.size(); i++) {
      String type = (String)((ParentContainer) this.target).listenerTypes.get(i);
      j0 listener = (j0)((ParentContainer) this.target).listeners.get(i);
      MessageRouter router = AdSystem.getController().getMessageRouter();
      // Removal runs under the router's listener map lock, and a type with no registered list is
      // skipped.
      synchronized (router.listeners) {
        ArrayList registered = (ArrayList)router.listeners.get(type);
        if (registered != null)
          registered.remove(listener);
      }
    }
    ((ParentContainer) this.target).listenerTypes.clear();
    ((ParentContainer) this.target).listeners.clear();
    ((ParentContainer) this.target).removeAllViews();
    ((ParentContainer) this.target).ownerRef = null;
    ((ParentContainer) this.target).callbackRef = null;
    // Instances of e_2 are left untouched; c1 instances are removed from the controller's modules
    // by id and unregistered from the router, and any other web view gets l() called.
    for (b1 webView : (Collection<b1>) ((ParentContainer) this.target).webViews.values()) {
      if (!(webView instanceof com.adcolony.sdk.e_2)) {
        if (webView instanceof c1) {
        AdController controller = AdSystem.getController();
        com.adcolony.sdk.k0 module = (c1) webView;
        // Boxing the id selects remove(Object), so the id is matched as a value rather than used
        // as a list index.
        controller.modules.remove(Integer.valueOf(module.getModuleId()));
        MessageRouter moduleRouter = controller.messageRouter;
        moduleRouter.unregisterModule(module.getAdcModuleId());
      }
        else {
          webView.l();
        }
      }
    }
    // Each video module is destroyed and then flagged destroyed before the map is cleared.
    for (VideoModule videoModule : (Collection<VideoModule>) ((ParentContainer) this.target).videoModules.values()) {
      videoModule.destroy();
      videoModule.destroyed = true;
    }
    ((ParentContainer) this.target).videoModules.clear();
    ((ParentContainer) this.target).childIds.clear();
    ((ParentContainer) this.target).webViews.clear();
    ((ParentContainer) this.target).childLabels.clear();
    ((ParentContainer) this.target).childButtons.clear();
    ((ParentContainer) this.target).childImages.clear();
    ((ParentContainer) this.target).childInputs.clear();
    ((ParentContainer) this.target).destroyed = true;
  }

  // Uploads the pending events as one batch; on failure the batch is dropped.
  private void flushEvents() {
    EventBatcher batcher = (EventBatcher) this.target;
    // The whole flush holds the batcher's monitor, so reading, uploading and clearing
    // pendingEvents happen as one step for any other code that locks the batcher.
    synchronized (batcher) {
      try {
        // An empty list sends nothing; after a successful upload the list is cleared so the same
        // events are not sent twice.
        if (((ArrayList) batcher.pendingEvents).size() > 0) {
          String payload = batcher.serialize((BatchHeader) batcher.header, (ArrayList) batcher.pendingEvents);
          ((ReportUploader) batcher.uploader).upload(payload);
          ((ArrayList) batcher.pendingEvents).clear();
        }
      } catch (IOException e) {
        ((ArrayList) batcher.pendingEvents).clear();
      } catch (JSONException e) {
        ((ArrayList) batcher.pendingEvents).clear();
      }
    }
  }
}
