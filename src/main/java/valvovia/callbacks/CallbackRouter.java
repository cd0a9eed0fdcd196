/*
 * Bridges one captured object to many callback interfaces. Each method casts target to the type
 * its call needs and forwards the arguments, mostly to static helpers that take the target first.
 * kind matters only in a(), a(t_2, m_2) and subscribe, and every other method ignores it. A target
 * of the wrong type compiles and fails with ClassCastException only when the callback fires.
 */
package valvovia.callbacks;

import android.graphics.Bitmap;
import android.view.Display;

import androidx.media2.session.MediaController;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;

import com.applovin.impl.j4;
import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;
import com.google.android.exoplayer2.ext.vp9.VpxDecoder;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper$DisplayHelper$Listener;
import com.my.target.g3;
import com.my.target.instreamads.InstreamAd;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.n7;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.nativeads.views.PromoCardRecyclerView;
import com.my.target.o3;
import com.my.target.u7;
import com.my.target.x7;
import com.tapjoy.TJTaskHandler;
import com.tapjoy.TapjoyConnectCore;
import com.yandex.mobile.ads.impl.a80;
import com.yandex.mobile.ads.impl.ah2;
import com.yandex.mobile.ads.impl.ax;
import com.yandex.mobile.ads.impl.bd2;
import com.yandex.mobile.ads.impl.bh2;
import com.yandex.mobile.ads.impl.bq1;
import com.yandex.mobile.ads.impl.ce0;
import com.yandex.mobile.ads.impl.cm1;
import com.yandex.mobile.ads.impl.d90;
import com.yandex.mobile.ads.impl.gj0;
import com.yandex.mobile.ads.impl.gn;
import com.yandex.mobile.ads.impl.ii1;
import com.yandex.mobile.ads.impl.il;
import com.yandex.mobile.ads.impl.kg1;
import com.yandex.mobile.ads.impl.l51;
import com.yandex.mobile.ads.impl.le2;
import com.yandex.mobile.ads.impl.lq1;
import com.yandex.mobile.ads.impl.mc0;
import com.yandex.mobile.ads.impl.mn;
import com.yandex.mobile.ads.impl.np1;
import com.yandex.mobile.ads.impl.o52;
import com.yandex.mobile.ads.impl.o71;
import com.yandex.mobile.ads.impl.rx0;
import com.yandex.mobile.ads.impl.t50;
import com.yandex.mobile.ads.impl.v30;
import com.yandex.mobile.ads.impl.x80;
import com.yandex.mobile.ads.impl.xb0;
import com.yandex.mobile.ads.impl.y82;
import com.yandex.mobile.ads.impl.yl1;
import com.yandex.mobile.ads.impl.za0;
import com.yandex.mobile.ads.impl.zl1;
import com.yandex.mobile.ads.impl.zp1;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import alnera.ru.domain.usecases.OpenFirstChannelUseCase;
import alnera.ru.domain.usecases.UpdatePlaylistUseCase;

// Shared single-target callback; kind selects the forwarding where one method serves several callers.
public final class CallbackRouter implements MediaController.ControllerCallbackRunnable, DecoderOutputBuffer.Owner,
        com.google.android.exoplayer2.decoder.DecoderOutputBuffer.Owner, com.my.target.l_2.b_2,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper$DisplayHelper$Listener, u7.b_2,
        TJTaskHandler, bh2, kg1, zl1.a_2, x80, le2.b_2.a_2, ce0, rx0.a_2, il.d_2, lq1.b_2, t50.b_2, gn.a_2, gj0.b_2,
        bq1.b_2, ListenerSet.Event, ListenerSet.IterationFinishedEvent, ObservableOnSubscribe,
        MaxAdapter.OnCompletionListener, com.my.target.w0.a_2 {
    /**
     * A value that matches no case falls through to each switch's default branch, so unlisted
     * kinds behave as the default.
     */
    public final int kind;
    public final Object target;

    /**
     * target and kind must fit the interface this instance is handed out as, since nothing checks
     * them until a method casts target.
     */
    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public long a(long value) {
        return ((xb0) target).a(value);
    }

    @Override
    public ah2 a_6() {
        return ax.E((ax) target);
    }

    @Override
    public t50 a(mn mn) {
        return y82.c((t50) target, mn);
    }

    @Override
    public zl1 a(ii1 source) {
        return cm1.a_2.b((a80) target, source);
    }

    @Override
    public void a() {
        // Kind 12 calls the static bd2.c; any other kind treats target as a PromoCardRecyclerView.
        switch (kind) {
            case 12:
                bd2.c((bd2) target);
                return;
            default:
                ((PromoCardRecyclerView) target).a();
                return;
        }
    }

    @Override
    public void a(int value) {
        d90.b((d90) target, value);
    }

    @Override
    public void a(long first, long second, long third) {
        yl1.a((yl1) target, first, second, third);
    }

    @Override
    public void a(Bitmap bitmap) {
        za0.d((za0) target, bitmap);
    }

    @Override
    public void a(Display display) {
        le2.a((le2) target, display);
    }

    @Override
    public void a(com.my.target.t_2 result, com.my.target.m_2 error) {
        // Kinds 3, 4, 7 and 8 cast the result to the subtype each ad class takes and call its
        // instance method. The default path calls the static NativeBannerAd.a with an n7 result.
        // The error passes through unchanged in all five branches.
        switch (kind) {
            case 3:
                ((InstreamAd) target).a((g3) result, error);
                return;
            case 4:
                ((InstreamAudioAd) target).a((o3) result, error);
                return;
            case 7:
                ((NativeAd) target).a((n7) result, error);
                return;
            case 8:
                ((NativeAppwallAd) target).a((x7) result, error);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) target, (n7) result, error);
                return;
        }
    }

    @Override
    public void a(l51 value) {
        o71.b((o71) target, value);
    }

    @Override
    public void a(lq1 source, int value) {
        v30.a((v30) target, source, value);
    }

    @Override
    public boolean a(np1 value) {
        // Here target goes to zp1.b as a plain Object, making this the only forward with no cast
        // of target.
        return zp1.b(target, value);
    }

    @Override
    public Object apply(Object value) {
        // Each input is cast to o52 and mapped through target, so an input of any other type
        // throws ClassCastException.
        return ((mc0) target).a((o52) value);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Wraps the single definition in a one-element array, passes null for the other three
        // arguments and returns element 0 of the factory's result.
        return ((RandomTrackSelection.Factory) target).createTrackSelections(new ExoTrackSelection.Definition[] {definition}, null, null, null)[0];
    }

    @Override
    public void invoke(Object listener) {
        // Here the target is a Tracks value, not a player. It is handed to each listener.
        ((Player.Listener) listener).onTracksChanged((Tracks) target);
    }

    @Override
    public void invoke(Object listener, FlagSet set) {
        ((Player.Listener) listener).onEvents((Player) (SimpleBasePlayer) target, new Player.Events(set));
    }

    @Override
    public void onComplete(Object result) {
        // The completion result arrives as Object and is cast to String before TapjoyConnectCore.a
        // receives it.
        TapjoyConnectCore.a((TapjoyConnectCore) target, (String) result);
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus status, String message) {
        // The initialization status and message pass straight through, with target given as the
        // j4.
        com.applovin.impl.mediation.e_2.b((j4) target, status, message);
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        // The served VideoFrameReleaseHelper takes the display itself: its refresh-rate step is private.
    }

    @Override
    public void releaseOutputBuffer(DecoderOutputBuffer buffer) {
        ((valvovia.decoder.FrameDecoder) target)
                .releaseOutputBuffer((valvovia.decoder.FrameOutputBuffer) buffer);
    }

    @Override
    public void releaseOutputBuffer(com.google.android.exoplayer2.decoder.DecoderOutputBuffer buffer) {
        ((VpxDecoder) target).releaseOutputBuffer((VideoDecoderOutputBuffer) buffer);
    }

    @Override
    public void run(MediaController.ControllerCallback callback) {
        // Reports disconnection of the controller held in target to each callback this task is run
        // with.
        callback.onDisconnected((MediaController) target);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Kind 26 hands the subscriber's emitter to OpenFirstChannelUseCase.emitFirstChannel;
        // every other kind hands it to UpdatePlaylistUseCase.emitPlaylistUpdate.
        switch (kind) {
            case 26:
                OpenFirstChannelUseCase.emitFirstChannel((OpenFirstChannelUseCase) target, emitter);
                return;
            default:
                UpdatePlaylistUseCase.emitPlaylistUpdate((UpdatePlaylistUseCase) target, emitter);
                return;
        }
    }
}
