/*
 * Texture-backed video view that builds a Surface from its SurfaceTexture, hands it to a
 * VideoRenderer on attach and reports surface lifecycle to an optional listener. The Surface
 * exists only between the texture's available and destroyed callbacks, so attach succeeds only in
 * that window. The renderer is kept in host even when attach fails, and onMeasure reads its video
 * size to fit the view to the video's aspect ratio within the measure specs.
 */
package valvovia.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.media2.widget.VideoViewInterface;

public final class VideoTextureView extends TextureView implements VideoSurfaceTarget, TextureView.SurfaceTextureListener {
    public VideoViewInterface.SurfaceListener surfaceListener;
    public VideoRenderer host;
    public Surface surface;

    public VideoTextureView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        // Registers itself so the surface field follows the texture's lifecycle.
        setSurfaceTextureListener(this);
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final boolean attach(final VideoRenderer host) {
        // Stored before the checks, so even a failed attach lets onMeasure use this renderer's
        // video size.
        this.host = host;
        if (host == null || surface == null || !surface.isValid()) {
            return false;
        }
        // The listener on the result of setSurface runs on the main thread executor.
        host.setSurface(surface).addListener(new com.facebook.ads.g_2(this, 5), ContextCompat.getMainExecutor(getContext()));
        return true;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int videoWidth = host != null ? host.getVideoSize().getWidth() : 0;
        final int videoHeight = host != null ? host.getVideoSize().getHeight() : 0;
        // With no renderer or a zero video dimension, default sizing from the specs applies.
        if (videoWidth == 0 || videoHeight == 0) {
            setMeasuredDimension(getDefaultSize(videoWidth, widthMeasureSpec), getDefaultSize(videoHeight, heightMeasureSpec));
            return;
        }

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = videoWidth;
        int height = videoHeight;

        // Both sides fixed: fit inside while keeping aspect, comparing ratios by
        // cross-multiplying; e.g. 1920x1080 video in 1000x1000 gives 1,920,000 against 1,080,000,
        // so width 1000 and height 1,080,000 / 1920 = 562.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            int specAspectRatio = videoWidth * heightSpecSize;
            int displayAspectRatio = widthSpecSize * videoHeight;
            if (specAspectRatio < displayAspectRatio) {
                // The video is narrower than the box, so it fills the height and its width is
                // scaled down.
                width = specAspectRatio / videoHeight;
                height = heightSpecSize;
            } else if (specAspectRatio > displayAspectRatio) {
                width = widthSpecSize;
                height = displayAspectRatio / videoWidth;
            } else {
                width = widthSpecSize;
                height = heightSpecSize;
            }
        } else if (widthMode == MeasureSpec.EXACTLY) {
            // Width fixed: height follows the aspect ratio, and overflow of an AT_MOST height
            // reports the limit with MEASURED_STATE_TOO_SMALL.
            width = widthSpecSize;
            height = widthSpecSize * videoHeight / videoWidth;
            if (heightMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                height = heightSpecSize | MEASURED_STATE_TOO_SMALL;
            }
        } else if (heightMode == MeasureSpec.EXACTLY) {
            // Height fixed: the mirror of the width-fixed case.
            height = heightSpecSize;
            width = heightSpecSize * videoWidth / videoHeight;
            if (widthMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                width = widthSpecSize | MEASURED_STATE_TOO_SMALL;
            }
        } else {
            // Neither exact: start at video size, then shrink to an AT_MOST height and then width;
            // e.g. 1920x1080 within at most 800x600 becomes 1066x600, then 800x450.
            width = videoWidth;
            height = videoHeight;
            if (heightMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                height = heightSpecSize;
                width = heightSpecSize * videoWidth / videoHeight;
            }
            if (widthMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                width = widthSpecSize;
                height = widthSpecSize * videoHeight / videoWidth;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSurfaceTextureAvailable(@NonNull final SurfaceTexture surface, final int width, final int height) {
        // A new Surface wraps each new texture; it is set before the listener runs, so an attach
        // made from the listener finds it valid.
        this.surface = new Surface(surface);
        if (surfaceListener != null) {
            surfaceListener.onSurfaceCreated(this, width, height);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(@NonNull final SurfaceTexture surface) {
        if (surfaceListener != null) {
            // The listener is told before the field is cleared; returning true lets the
            // TextureView release the texture, and attach then fails until a new one arrives.
            surfaceListener.onSurfaceDestroyed(this);
        }
        this.surface = null;
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(@NonNull final SurfaceTexture surface, final int width, final int height) {
        if (surfaceListener != null) {
            surfaceListener.onSurfaceChanged(this, width, height);
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(@NonNull final SurfaceTexture surface) {
    }
}
