/*
 * Stores an int count and a long time with a target, and on run forwards them to one of three
 * static methods chosen by type.
 */
package valvovia.eventrunnables;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.inmobi.media.g6;
import com.inmobi.media.r6;

public final class VideoEventRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int count;
    public final long time;

    /**
     * Fixes type 0, so run hands the values to the exoplayer2 dispatcher's a method.
     */
    public VideoEventRunnable(int count, long time, VideoRendererEventListener.EventDispatcher eventDispatcher) {
        this.type = 0;
        this.target = eventDispatcher;
        this.count = count;
        this.time = time;
    }

    public VideoEventRunnable(Object target, int count, int type, long time) {
        this.type = type;
        this.target = target;
        this.time = time;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                VideoRendererEventListener.EventDispatcher.a(count, time, (VideoRendererEventListener.EventDispatcher) target);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.e(count, time, (VideoRendererEventListener.EventDispatcher) target);
                return;
            // Any type other than 0 and 1 casts the target to g6 and passes time before count, the
            // reverse of the dispatcher calls above.
            default:
                r6.b((g6) target, time, count);
                return;
        }
    }
}
