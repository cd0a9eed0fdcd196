/*
 * Implements VideoHost by holding one VideoView reference and nothing else.
 */
package valvovia.media;

import androidx.media2.widget.VideoView;

public final class VideoViewHolder implements VideoHost {
    public final VideoView videoView;

    public VideoViewHolder(final VideoView videoView) {
        this.videoView = videoView;
    }
}
