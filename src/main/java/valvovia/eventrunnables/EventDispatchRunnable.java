/*
 * Packs a target object, an argument object and a long time so that run can later forward them to
 * one of nine static methods, chosen by type. Each case casts target and argument to the types its
 * method takes, so a type paired with objects of other classes throws ClassCastException when run.
 */
package valvovia.eventrunnables;

import android.content.Context;

import com.applovin.impl.h2;
import com.applovin.impl.z4;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.ironsource.gl;
import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;
import com.my.tracker.obfuscated.e0;
import com.unity3d.mediation.LevelPlayAdError;
import com.yandex.mobile.ads.impl.nf2;

public final class EventDispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;
    public final long time;

    public EventDispatchRunnable(Object target, Object argument, long time, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.time = time;
    }

    /**
     * Fixes type 6, the case that calls gl.u with this constructor's gl target, the time and the
     * LevelPlayAdError.
     */
    public EventDispatchRunnable(gl glTarget, long time, LevelPlayAdError levelPlayAdError) {
        this.type = 6;
        this.target = glTarget;
        this.argument = levelPlayAdError;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0 and 5 reach video dispatchers of two different packages, exoplayer2 and media3,
        // and pass the argument without a cast; any type outside 0 to 7 lands in default, which
        // casts the argument to Thread.
        switch (type) {
            case 0:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) target, argument, time);
                return;
            case 1:
                nf2.a_2.j((nf2.a_2) target, argument, time);
                return;
            case 2:
                e0.I((e0) target, (MiniAppEvent) argument, time);
                return;
            case 3:
                e0.n((e0) target, (String) argument, time);
                return;
            case 4:
                e0.J((e0) target, (AdEvent) argument, time);
                return;
            case 5:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.j((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target, argument, time);
                return;
            case 6:
                gl.u((gl) target, time, (LevelPlayAdError) argument);
                return;
            case 7:
                h2.d((h2) target, (Context) argument, time);
                return;
            default:
                z4.a((z4) target, (Thread) argument, time);
                return;
        }
    }
}
