/*
 * Holds a target, an argument, a timestamp and a duration and, when run, passes all four to a
 * static method picked by type, mostly on video and audio renderer event dispatchers from the
 * exoplayer2 and media3 packages. The argument is a String for most types, so the caller must
 * supply a target and argument that match the chosen type or the casts fail.
 */
package valvovia.eventrunnables;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.my.tracker.obfuscated.b3;
import com.my.tracker.obfuscated.i2;
import com.yandex.mobile.ads.impl.nf2;
import com.yandex.mobile.ads.impl.uh;

public final class StringEventRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;
    public final long timestamp;
    public final long duration;

    public StringEventRunnable(Object target, Object argument, int type, long timestamp, long duration) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Types 3 and 4 take a Boolean and a b3 rather than a String; types 5 and 6 use media3
        // dispatchers while 0 and the default use exoplayer2 ones, and default also catches every
        // type other than 0 to 6.
        switch (type) {
            case 0:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (String) argument, timestamp, duration);
                return;
            case 1:
                nf2.a_2.e((nf2.a_2) target, (String) argument, timestamp, duration);
                return;
            case 2:
                uh.a_2.f((uh.a_2) target, (String) argument, timestamp, duration);
                return;
            case 3:
                i2.f((i2) target, (Boolean) argument, timestamp, duration);
                return;
            case 4:
                i2.j((i2) target, (b3) argument, timestamp, duration);
                return;
            case 5:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.a((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target, (String) argument, timestamp, duration);
                return;
            case 6:
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) target, (String) argument, timestamp, duration);
                return;
            default:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.j((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target, (String) argument, timestamp, duration);
                return;
        }
    }
}
