/*
 * Adapts many single-method callback interfaces to methods that need values captured earlier. Each
 * instance holds a target and two captured objects. Each interface method casts them to the types
 * its receiver expects and forwards them with the callback's own arguments. Where one method name
 * serves several interfaces, kind picks the receiver; methods with no switch forward the same way
 * for any kind. The constructor values must match the interface the instance is registered as, or
 * the casts throw ClassCastException when the callback fires.
 */
package valvovia.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.os.CancellationSignal;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.SessionPlayer;
import androidx.media2.session.MediaController;
import androidx.media2.session.SessionToken;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.applovin.impl.d2;
import com.applovin.impl.j2;
import com.applovin.impl.j4;
import com.applovin.impl.k2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.u2;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.monetization.ads.mediation.nativeads.MediatedNativeAd;
import com.my.target.common.models.ImageData;
import com.my.target.g6;
import com.my.target.z2;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.ad.VideoAdViewFactory;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerCreator;
import com.yandex.mobile.ads.impl.c61;
import com.yandex.mobile.ads.impl.e2;
import com.yandex.mobile.ads.impl.g2;
import com.yandex.mobile.ads.impl.hd1;
import com.yandex.mobile.ads.impl.lz0;
import com.yandex.mobile.ads.impl.o71;
import com.yandex.mobile.ads.impl.o8;
import com.yandex.mobile.ads.impl.wf0;
import com.yandex.mobile.ads.impl.wx0;
import com.yandex.mobile.ads.impl.zf0;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import alnera.ru.common.models.language.LanguageData;
import alnera.ru.ctv.Others.SettingsDialog.SettingDialogInterface;
import alnera.ru.ctv.Others.SettingsDialog.SettingType;
import alnera.ru.ctv.ui.fragments.SettingsFragment;

import org.json.JSONObject;

// Shared callback holding a target and two arguments; kind selects the forwarding where one method serves several callers.
public final class CallbackAdapter implements SessionToken.OnSessionTokenCreatedListener, lz0.a_2, wx0.a_2, zf0,
        j4.a_2, NonNullConsumer, SettingDialogInterface, SuccessContinuation, SynchronizationGuard.CriticalSection,
        Continuation, valvovia.persistence.StoreFunction, OnSuccessListener, com.my.target.l_2.b_2, z2.b_2,
        CancellationSignal.OnCancelListener, valvovia.player.PlayerCallbackNotifier, k2.a_2 {
    /**
     * Read only by the switch-based methods; a value that matches no case falls to the default
     * branch, so an unknown kind is routed as the default rather than rejected.
     */
    public final int kind;
    public final Object target;
    /**
     * first and second are cast separately in each method, so their types differ from one
     * interface to the next; a(t_2, m_2) reads second as the g6 and first as the Context.
     */
    public final Object second;
    public final Object first;

    /**
     * Fixes kind at 17 for the com.my.target.l_2.b_2 role; a(t_2, m_2) ignores kind, so the value
     * only matters if the instance is also used through a switching method.
     */
    public CallbackAdapter(com.my.target.l_2 target, g6 second, Context first) {
        this.kind = 17;
        this.target = target;
        this.second = second;
        this.first = first;
    }

    /**
     * The argument order is target, first, kind, second, which differs from the field order;
     * swapping first and second at a call site compiles but throws ClassCastException once the
     * callback runs.
     */
    public CallbackAdapter(Object target, Object first, int kind, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void callPlayerCallback(SessionPlayer.PlayerCallback callback) {
        // Target's field g goes in as the first argument, first as the playlist list and second as
        // the metadata.
        callback.onPlaylistChanged(((androidx.media2.player.h0) target).g, (List) first, (MediaMetadata) second);
    }

    @Override
    public void a(d2 data, j2 state) {
        // Kind 21 sends the fields to com.applovin.impl.l_2.c. Any other kind sends them to m_2.a,
        // which reads first as a List, so first holds a different type in each branch.
        switch (kind) {
            case 21:
                com.applovin.impl.l_2.c((com.applovin.impl.l_2) target, (com.applovin.impl.sdk.j_2) first,
                        (com.applovin.impl.j_2) second, data, state);
                return;
            default:
                com.applovin.impl.m_2.a((com.applovin.impl.m_2) target, (List) first,
                        (com.applovin.impl.sdk.j_2) second, data, state);
                return;
        }
    }

    @Override
    public void a(com.my.target.t_2 result, com.my.target.m_2 error) {
        ((com.my.target.l_2) target).a((g6) second, (Context) first, result, error);
    }

    @Override
    public void a(o8 value) {
        o71.c((MediatedNativeAd) target, (o71) first, (c61) second, value);
    }

    @Override
    public void a(Boolean value) {
        wf0.b((wf0) target, (g2) first, (e2) second, value);
    }

    @Override
    public void a(Object value) {
        // Kind 4 routes to MediationServiceImpl.e and every other kind to d; both cast the
        // incoming value to String.
        switch (kind) {
            case 4:
                MediationServiceImpl.e((MediationServiceImpl) target, (com.applovin.impl.mediation.g_2) first,
                        (j4) second, (String) value);
                return;
            default:
                MediationServiceImpl.d((MediationServiceImpl) target, (u2) first,
                        (com.applovin.impl.mediation.ads.a_2.a_3) second, (String) value);
                return;
        }
    }

    @Override
    public void a(JSONObject object) {
        hd1.b((hd1) target, (CountDownLatch) first, (ArrayList) second, object);
    }

    @Override
    public void a(boolean success) {
        z2.a((WeakReference) target, (ImageData) first, (z2.b_2) second, success);
    }

    @Override
    public void accept(Object value) {
        // Kinds 6 and 8 go to VideoAdViewFactory and VastTreeBuilder. Any other kind goes to
        // VastVideoPlayerCreator, which reads first as the Logger and second as the consumer, the
        // reverse of the kind-8 layout.
        switch (kind) {
            case 6:
                VideoAdViewFactory.a((VideoAdViewFactory) target, (VideoAdViewFactory.VideoPlayerListener) first,
                        (VastScenario) second, (Either) value);
                return;
            case 8:
                VastTreeBuilder.b((VastTreeBuilder) target, (NonNullConsumer) first, (Logger) second,
                        (ParseResult) value);
                return;
            default:
                VastVideoPlayerCreator.a((VastVideoPlayerCreator) target, (Logger) first, (NonNullConsumer) second,
                        (Either) value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Kind 13 passes first as a list together with a Cursor value. Other kinds pass first as
        // an EventInternal together with a SQLiteDatabase value. Either call's result is returned
        // as is.
        switch (kind) {
            case 13:
                return SQLiteEventStore.v((SQLiteEventStore) target, (ArrayList) (List) first,
                        (TransportContext) second, (Cursor) value);
            default:
                return SQLiteEventStore.o((SQLiteEventStore) target, (EventInternal) first,
                        (TransportContext) second, (SQLiteDatabase) value);
        }
    }

    @Override
    public Object execute() {
        // Runs as the synchronization guard's critical section, so whatever DefaultScheduler.a
        // returns becomes the section's result.
        return DefaultScheduler.a((DefaultScheduler) target, (TransportContext) first, (EventInternal) second);
    }

    @Override
    public void onCancel() {
        // Both Runnables and the Transition are captured at construction. Cancelling only hands
        // them on.
        // Without a cancel step the transition is cancelled too, which only the served
        // FragmentTransitionSupport can do (Transition.cancel is protected).
        ((Runnable) (target != null ? target : second)).run();
    }

    @Override
    public void onSessionTokenCreated(MediaSessionCompat.Token token, SessionToken sessionToken) {
        // The served MediaController connects itself once its token is made: that step is private.
    }

    @Override
    public void onSettingUpdated(SettingType type, int value) {
        // Forwards the chosen setting type and value, with target read as the list and first as
        // the LanguageData.
        SettingsFragment.applyLanguageSetting((List) target, (LanguageData) first, (SettingsFragment) second, type,
                value);
    }

    @Override
    public void onSuccess(Object value) {
        // The success value arrives as a ConfigContainer; first supplies the related Task and
        // second the subscriber.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) target, (Task) first,
                (RolloutsStateSubscriber) second, (ConfigContainer) value);
    }

    @Override
    public Task then(Object value) {
        // The String result of the earlier task arrives as value, and the Task returned here
        // becomes the next stage of the chain.
        return FirebaseMessaging.b((FirebaseMessaging) target, (String) first,
                (valvovia.messaging.StoredToken) second, (String) value);
    }

    @Override
    public Object then(Task task) {
        // Kind 11 passes the two stored Tasks and the finished one to FirebaseRemoteConfig.h;
        // every other kind passes the same three to ConfigRealtimeHttpClient.b.
        switch (kind) {
            case 11:
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) target, (Task) first, (Task) second, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) target, (Task) first, (Task) second,
                        task);
        }
    }
}
