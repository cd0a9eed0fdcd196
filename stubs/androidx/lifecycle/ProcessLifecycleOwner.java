// Stand-in for lifecycle-process's ProcessLifecycleOwner: its delayed pause-and-stop step is an obfuscated static (a)
// that the app's SdkCallbackRunnable runs. A small working replacement of the served one: the process is started while
// an activity is, resumed while one is, and goes back a short while after the last one leaves.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import valvovia.inmobi.SdkCallbackRunnable;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final long TIMEOUT_MS = 700;
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final Runnable delayedPauseRunnable = new SdkCallbackRunnable(this, 14);
    private Handler handler;
    private int startedCounter;
    private int resumedCounter;
    private boolean pauseSent = true;
    private boolean stopSent = true;

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    /** Follows the activities of the app that the context belongs to. */
    public static void init(Context context) {
        // The library attaches itself at app startup. Here the process stays unstarted, with no
        // handler, until init runs.
        INSTANCE.handler = new Handler(Looper.getMainLooper());
        INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            // The library counts starts and resumes only after each activity's own ones finish
            // (post-started and post-resumed callbacks from Android 10, a report fragment below
            // that). This stub counts them in the plain callbacks.
            @Override public void onActivityStarted(Activity activity) { INSTANCE.activityStarted(); }
            @Override public void onActivityResumed(Activity activity) { INSTANCE.activityResumed(); }
            @Override public void onActivityPaused(Activity activity) { INSTANCE.activityPaused(); }
            @Override public void onActivityStopped(Activity activity) { INSTANCE.activityStopped(); }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    private void activityStarted() {
        if (++startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    private void activityResumed() {
        if (++resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    private void activityPaused() {
        if (--resumedCounter == 0) {
            handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    private void activityStopped() {
        startedCounter--;
        dispatchStopIfNeeded();
    }

    private void dispatchPauseIfNeeded() {
        if (resumedCounter == 0 && !pauseSent) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    private void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent && !stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }

    public static void a(ProcessLifecycleOwner owner) {
        owner.dispatchPauseIfNeeded();
        owner.dispatchStopIfNeeded();
    }
}
