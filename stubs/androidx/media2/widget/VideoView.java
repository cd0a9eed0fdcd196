// Stand-in for media2-widget's VideoView (the served one needs the widget's package-private surface views and
// resources): the view that shows the video, with its host.
package androidx.media2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import valvovia.media.VideoHost;
import valvovia.media.VideoViewHolder;

public class VideoView extends FrameLayout {

    public final VideoHost host = new VideoViewHolder(this);

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
