// Stand-in for media3's debug view provider step (a renamed library internal): like media3's
// DebugViewProvider.NONE, it gives no debug preview surface.
package valvovia.media;

import android.view.SurfaceView;

public final class DebugSurfaceViewFactory {
    private DebugSurfaceViewFactory() {
    }

    public static SurfaceView createSurfaceView(int width, int height) {
        return null;
    }
}
