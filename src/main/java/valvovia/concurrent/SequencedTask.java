/*
 * Packs many small deferred actions into one Runnable. The int type picks the action in run, and
 * the two untyped slots, target and value, carry whatever objects that action casts them to, so
 * each creator must pair a type with objects of the expected classes or run throws
 * ClassCastException. The actions cover coroutine tasks, activity recreation, ad media sources,
 * work preferences, reactive streams, live data publishing, websocket frames and subscriber
 * removal. Type 4 is special: it drains a SerialQueue, keeping the task it is running in value,
 * and toString reports that worker's state.
 */
package valvovia.concurrent;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.g_2;
import androidx.core.util.Consumer;
import androidx.media2.exoplayer.external.BasePlayer;
import androidx.media2.exoplayer.external.ExoPlaybackException;
import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.PlayerMessage;
import androidx.media2.exoplayer.external.audio.AudioRendererEventListener;
import androidx.media2.exoplayer.external.source.ads.AdPlaybackState;
import androidx.media2.exoplayer.external.source.ads.AdsMediaSource;
import androidx.work.impl.utils.PreferenceUtils;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.futures.SettableFuture;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.database.connection.util.StringListReader;
import com.google.firebase.database.tubesock.WebSocketException;

import hcv.oftqbah.lldqz;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.processors.UnicastProcessor;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.LimitedDispatcher;

import valvovia.recreator.ActivityRecreator;
import valvovia.recreator.RecreatorCallbacks;
import valvovia.executor.SerialQueue;
import valvovia.connection.CallHolder;
import valvovia.rx.ProcessorHolder;
import valvovia.rx.SubjectHolder;
import valvovia.livedata.LiveDataHolder;
import valvovia.popup.ViewPopupHolder;
import valvovia.websocket.WebSocketClient;
import valvovia.scheduler.ScheduledTask;
import valvovia.scheduler.SubscriberEntry;
import valvovia.scheduler.SubscriberSet;

public final class SequencedTask implements Runnable {

    // Selects which task this runnable performs.
    public final int type;
    /**
     * Mutable because some actions overwrite it: the queue drainer stores its current task here
     * and clears it after each one.
     */
    public Object value;
    /**
     * The object the selected action works on; its class depends on type.
     */
    public final Object target;

    /**
     * The boolean argument is not stored; apart from that, this matches the other two-object
     * constructor with its arguments in a different order.
     */
    public SequencedTask(int type, Object value, boolean ignored, Object target) {
        this.type = type;
        this.value = value;
        this.target = target;
    }

    public SequencedTask(Object target, Object value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    /**
     * Builds the queue worker, type 4. Value starts null, which toString reads as no task running.
     */
    public SequencedTask(SerialQueue serialQueue) {
        this.type = 4;
        this.target = serialQueue;
    }

    // Maps the current value and posts it when it differs from the last one.
    private void publishValue() {
        // Holding the holder's lock makes mapping, comparing and storing lastValue one step, so
        // two concurrent publishes cannot both compare against the same lastValue.
        synchronized (((LiveDataHolder) this.target).lock) {
            Object mapped = ((LiveDataHolder) this.target).mapper.apply(this.value);
            LiveDataHolder holder = (LiveDataHolder) this.target;
            Object lastValue = holder.lastValue;
            // A null lastValue counts as nothing posted yet, so only a non-null result is posted
            // then. Example: last null and mapped 5 posts 5; last 5 and mapped 5 posts nothing;
            // last 5 and mapped null posts null, because 5.equals(null) is false.
            if (lastValue == null && mapped != null) {
                holder.lastValue = mapped;
                holder.liveData.postValue(mapped);
            } else if (lastValue != null && !lastValue.equals(mapped)) {
                LiveDataHolder changedHolder = (LiveDataHolder) this.target;
                changedHolder.lastValue = mapped;
                changedHolder.liveData.postValue(mapped);
            }
        }
    }

    // Runs queued tasks one by one until the queue is empty.
    public void drainQueue() {
        // started marks that this call has claimed the worker. interrupted collects interrupt
        // flags cleared between tasks so they can be restored at the end.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialQueue) this.target).queue) {
                    if (!started) {
                        SerialQueue serialQueue = (SerialQueue) this.target;
                        // State 4 is RUNNING, as named in toString. If a worker is already
                        // running, this call leaves without touching the queue.
                        if (serialQueue.workerState == 4) {
                            return;
                        }
                        // Done once per call, inside the lock: count one more worker run and mark
                        // the queue RUNNING before taking any task.
                        serialQueue.workerRunCount += 1L;
                        serialQueue.workerState = 4;
                        started = true;
                    }
                    // Polling and switching back to IDLE (state 1) under the same lock on the
                    // queue keeps the empty check and the state change together, so no other
                    // holder of that lock sees them apart.
                    if ((this.value = (Runnable) ((SerialQueue) this.target).queue.poll()) == null) {
                        ((SerialQueue) this.target).workerState = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag, so a task does not inherit an interrupt left
                // by the one before it; OR-ing keeps a record that any task was interrupted.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.value).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged at SEVERE and the loop goes on to
                    // the next task; an Error propagates out to run, case 4.
                    SerialQueue.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.value, e);
                } finally {
                    // Clearing value after each task lets toString report the queue state rather
                    // than a task that has finished.
                    this.value = null;
                }
            }
        } finally {
            // Re-sets the interrupt on the worker thread, so the thread's owner still sees it
            // after the drain ends.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Runs value as a coroutine task. Any throwable it raises goes to the coroutine
            // exception handler with an empty context rather than straight to the calling thread.
            case 0:
                int count = 0;
                LimitedDispatcher limitedDispatcher;
                do {
                    try {
                        ((Runnable) this.value).run();
                    } catch (Throwable th) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    limitedDispatcher = (LimitedDispatcher) this.target;
                    Runnable nextTask = null;
                    if (nextTask == null) {
                        return;
                    }
                    this.value = nextTask;
                } while (++count < 16 || !limitedDispatcher.isDispatchNeeded(limitedDispatcher));
                limitedDispatcher.dispatch(limitedDispatcher, this);
                return;
            // Records target as the current object on the recreation callbacks.
            case 1:
                ((RecreatorCallbacks) this.value).current = this.target;
                return;
            // Unregisters the recreation callbacks from the application, so they stop receiving
            // activity lifecycle events.
            case 2:
                ((Application) this.value).unregisterActivityLifecycleCallbacks((RecreatorCallbacks) this.target);
                return;
            // Stops the activity whose token is in target, on the activity thread object in value.
            // It uses the reflected method that also takes a reason string and falls back to the
            // two-argument form when that method is null.
            case 3:
                try {
                    Method method = ActivityRecreator.performStopWithReason;
                    Object token = this.target;
                    Object activityThread = this.value;
                    if (method != null) {
                        lldqz.invoke(method, activityThread, new Object[]{token, Boolean.FALSE, "AppCompat recreation"});
                    } else {
                        lldqz.invoke(ActivityRecreator.performStop, activityThread, new Object[]{token, Boolean.FALSE});
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Its subclasses and other messages are swallowed without logging,
                    // while any other throwable is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th2) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2);
                }
                return;
            case 4:
                try {
                    drainQueue();
                    return;
                } catch (Error e2) {
                    synchronized (((SerialQueue) this.target).queue) {
                        ((SerialQueue) this.target).workerState = 1;
                    }
                    throw e2;
                }
            case 5:
                ((AdsMediaSource) this.value)._lambda$prepareSourceInternal$0$AdsMediaSource((androidx.media2.exoplayer.external.source.ads.b_2) this.target);
                return;
            case 6:
                // Reports the IOException in target to the ads loader reached through the listener
                // in value, along with two of that listener's fields.
                androidx.media2.exoplayer.external.source.ads.a_2 errorListener = (androidx.media2.exoplayer.external.source.ads.a_2) this.value;
                errorListener.d.adsLoader.handlePrepareError(errorListener.b, errorListener.c, (IOException) this.target);
                return;
            case 7:
                androidx.media2.exoplayer.external.source.ads.b_2 componentListener = (androidx.media2.exoplayer.external.source.ads.b_2) this.value;
                AdPlaybackState adPlaybackState = (AdPlaybackState) this.target;
                // The ad playback state is forwarded only while the listener's flag b is false;
                // otherwise it is dropped.
                if (!componentListener.b) {
                    componentListener.c.onAdPlaybackState(adPlaybackState);
                    return;
                }
                return;
            case 8:
                PreferenceUtils preferenceUtils = (PreferenceUtils) this.target;
                SettableFuture settableFuture = (SettableFuture) this.value;
                // The future is completed with the last cancel-all time or with whatever was
                // thrown, so either outcome finishes it.
                try {
                    settableFuture.set(preferenceUtils.getLastCancelAllTimeMillis());
                    return;
                } catch (Throwable th3) {
                    settableFuture.setException(th3);
                    return;
                }
            case 9:
                ((CrashlyticsCore) this.target).doBackgroundInitialization((SettingsProvider) this.value);
                return;
            case 10:
                androidx.media2.exoplayer.external.b_2.b((CopyOnWriteArrayList) this.value, (BasePlayer.ListenerInvocation) this.target);
                return;
            case 11:
                PlayerMessage playerMessage = (PlayerMessage) this.target;
                ((androidx.media2.exoplayer.external.d_2) this.value).getClass();
                try {
                    androidx.media2.exoplayer.external.d_2.a(playerMessage);
                    return;
                } catch (ExoPlaybackException e3) {
                    androidx.media2.exoplayer.external.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e3);
                    throw new RuntimeException(e3);
                }
            case 12:
                ((SubjectHolder) this.target).emitter.onNext(this.value);
                return;
            case 13:
                ((ProcessorHolder) this.target).attach((UnicastProcessor) this.value);
                return;
            case 14:
                ((MaybeSource) this.target).subscribe((MaybeObserver) this.value);
                return;
            case 15:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.value;
                eventDispatcher._lambda$inputFormatChanged$2$AudioRendererEventListener$EventDispatcher((Format) this.target);
                return;
            case 16:
                publishValue();
                return;
            case 17:
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                // scheduleNext sits in finally so the serial executor moves on to its next task
                // even when this one throws.
                try {
                    ((Runnable) this.value).run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 18:
                g_2 presenter = (g_2) this.target;
                // Switches the menu mode if the presenter has a menu. The popup is shown only when
                // the menu view is attached to a window (non-null token), and l is set only if
                // tryShow succeeds. Field n is cleared on every path.
                if (g_2.e(presenter) != null) {
                    g_2.f(presenter).changeMenuMode();
                }
                View menuView = (View) g_2.g(presenter);
                if (menuView != null && menuView.getWindowToken() != null) {
                    ViewPopupHolder popupHolder = (ViewPopupHolder) this.value;
                    if (popupHolder.tryShow()) {
                        presenter.l = popupHolder;
                    }
                }
                presenter.n = null;
                return;
            case 19:
                // Resumes the continuation in value through its interceptor, with a failure
                // carrying the throwable in target, so the suspended caller sees that exception.
                Continuation intercepted = IntrinsicsKt.intercepted((Continuation) this.value);
                intercepted.resumeWith(ResultKt.createFailure((Throwable) this.target));
                return;
            case 20:
                // Throws on the thread running this task, with value as the message and target as
                // the cause.
                throw new RuntimeException((String) this.value, (Throwable) this.target);
            // Cases 21 and 22 deliver, respectively, the error or the success value in value to
            // observer c of the single operator in target.
            case 21:
                ((io.reactivex.internal.operators.single.b_2) this.target).c.onError((Throwable) this.value);
                return;
            case 22:
                ((io.reactivex.internal.operators.single.b_2) this.target).c.onSuccess(this.value);
                return;
            case 23:
                ((Consumer) this.value).accept(this.target);
                return;
            case 24:
                ((AdListener) this.value).onError((Ad) this.target, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder."));
                return;
            case 25:
                // Handles one text message for the websocket client. A closed client drops it, and
                // every accepted message first resets the timeout.
                WebSocketClient webSocketClient = (WebSocketClient) ((CallHolder) this.target).client;
                if (!webSocketClient.closed) {
                    webSocketClient.resetTimeout();
                    StringListReader stringListReader = webSocketClient.frameReader;
                    String message = (String) this.value;
                    // While a frame reader exists, a frame sequence is in progress, so the message
                    // is appended as its next frame.
                    if (stringListReader != null) {
                        webSocketClient.appendFrame(message);
                        return;
                    }
                    // A short numeric message announces the number of frames that follow.
                    if (message.length() <= 6) {
                        // Example: "3" sets a frame count of 3 and is not appended itself; "0" and
                        // "-2" parse but are ignored; "hello" fails to parse and falls through.
                        try {
                            int frameCount = Integer.parseInt(message);
                            if (frameCount > 0) {
                                webSocketClient.handleFrameCount(frameCount);
                            }
                            return;
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    // Anything not consumed above, including numbers longer than six characters
                    // such as "1234567", is treated as a one-frame message and appended.
                    webSocketClient.handleFrameCount(1);
                    if (message != null) {
                        webSocketClient.appendFrame(message);
                        return;
                    }
                    return;
                }
                return;
            case 26:
                WebSocketException webSocketException = (WebSocketException) this.value;
                CallHolder callHolder = (CallHolder) this.target;
                Throwable cause = webSocketException.getCause();
                // EOF as the cause produces a short debug line, while any other cause or none logs
                // the exception itself. In both cases the client then goes through its close
                // handling.
                if (cause == null || !(webSocketException.getCause() instanceof EOFException)) {
                    ((WebSocketClient) callHolder.client).logger.debug("WebSocket error.", webSocketException, new Object[0]);
                } else {
                    ((WebSocketClient) callHolder.client).logger.debug("WebSocket reached EOF.");
                }
                WebSocketClient.handleClose((WebSocketClient) callHolder.client);
                return;
            case 27:
                ScheduledTask scheduledTask = (ScheduledTask) this.value;
                // Schedules the task on the executor scheduler and swaps the returned disposable
                // into the task's resource, replacing what it held.
                scheduledTask.resource.replace(((ExecutorScheduler) this.target).scheduleDirect(scheduledTask));
                return;
            case 28:
                CompletableObserver completableObserver = (CompletableObserver) this.target;
                // onComplete runs in finally, so the observer completes even when the runnable
                // throws; that exception still propagates afterward.
                try {
                    ((Runnable) this.value).run();
                    return;
                } finally {
                    completableObserver.onComplete();
                }
            // Any type not listed above, from 29 up or negative, marks the subscriber entry
            // disposed and then removes it from the set.
            default:
                ((SubscriberEntry) this.value).disposed = true;
                ((SubscriberSet) this.target).entries.remove((SubscriberEntry) this.value);
                return;
        }
    }

    @Override
    public String toString() {
        String stateName;
        // Only the queue worker, type 4, has a custom description; every other type uses Object's
        // default.
        switch (this.type) {
            case 4:
                Runnable runnable = (Runnable) this.value;
                // A task in value means the worker is mid-run. Otherwise the queue's state code is
                // named: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, anything else null.
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((SerialQueue) this.target).workerState;
                if (state != 1) {
                    if (state == 2) {
                        stateName = "QUEUING";
                    } else if (state == 3) {
                        stateName = "QUEUED";
                    } else if (state != 4) {
                        stateName = "null";
                    } else {
                        stateName = "RUNNING";
                    }
                } else {
                    stateName = "IDLE";
                }
                sb.append(stateName);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
