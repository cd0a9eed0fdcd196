/*
 * Guava AsyncFunction that chains a further step onto an earlier future: apply() passes the stored
 * future and the incoming result to SimpleBasePlayer.r (media3, selector 0) or SimpleBasePlayer.R
 * (ExoPlayer 2, any other selector) and returns the future it gets back.
 */
package valvovia.media;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureChainFunction
implements AsyncFunction {
    // 0 forwards to the media3 player, any other value to the ExoPlayer 2 player
    public final int selector;
    public final ListenableFuture future;

    public FutureChainFunction(int selector, ListenableFuture future) {
        this.selector = selector;
        this.future = future;
    }

    @Override
    public final ListenableFuture apply(Object result) {
        switch (this.selector) {
            case 0: {
                return SimpleBasePlayer.r(this.future, result);
            }
        }
        return com.google.android.exoplayer2.SimpleBasePlayer.R(this.future, result);
    }
}
