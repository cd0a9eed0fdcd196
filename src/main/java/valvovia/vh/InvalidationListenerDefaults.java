package valvovia.vh;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/** ExoPlayer 2's InvalidationListener default: a renderer's new capabilities need no new selection. */
public final class InvalidationListenerDefaults {
    public static void onRendererCapabilitiesChanged(TrackSelector.InvalidationListener listener, Renderer renderer) {
    }
}
