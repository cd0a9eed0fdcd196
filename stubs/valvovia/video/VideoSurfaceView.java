// Stand-in for media2-widget's VideoSurfaceView (a library internal renamed into valvovia): a SurfaceView that
// hands its surface to a VideoRenderer, as VideoTextureView does with a texture.
package valvovia.video;

import android.content.Context;
import android.view.SurfaceView;

import androidx.core.content.ContextCompat;
import androidx.media2.widget.VideoViewInterface;

import valvovia.media.VideoRenderer;
import valvovia.media.VideoSurfaceTarget;

public class VideoSurfaceView extends SurfaceView implements VideoSurfaceTarget {
    public VideoViewInterface.SurfaceListener surfaceListener;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean attach(VideoRenderer host) {
        if (host == null || !getHolder().getSurface().isValid()) {
            return false;
        }
        host.setSurface(getHolder().getSurface()).addListener(new com.facebook.ads.g_2(this, 4), ContextCompat.getMainExecutor(getContext()));
        return true;
    }
}
