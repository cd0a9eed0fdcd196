// Stand-in for media2-widget's VideoViewInterface (package-private in the library): the listener of a video
// view's surface.
package androidx.media2.widget;

import android.view.View;

import valvovia.media.VideoSurfaceTarget;

public interface VideoViewInterface {
    interface SurfaceListener {
        void onSurfaceCreated(View view, int width, int height);

        void onSurfaceDestroyed(View view);

        void onSurfaceChanged(View view, int width, int height);

        void onSurfaceTakeOverDone(VideoSurfaceTarget view);
    }
}
