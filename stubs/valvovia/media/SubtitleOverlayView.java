// Stand-in for media2-widget's subtitle view (renamed into valvovia): the overlay that draws the current subtitle
// widget over the video and redraws when the widget changes.
package valvovia.media;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class SubtitleOverlayView extends View {
    private SubtitleWidget widget;

    public SubtitleOverlayView(Context context) {
        super(context);
    }

    public void setSubtitleWidget(SubtitleWidget widget) {
        if (this.widget != null) {
            this.widget.setOnChangedListener(null);
        }
        this.widget = widget;
        if (widget != null) {
            widget.setOnChangedListener(new com.facebook.ads.a_2(this, 18));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (widget != null) {
            widget.draw(canvas);
        }
    }
}
