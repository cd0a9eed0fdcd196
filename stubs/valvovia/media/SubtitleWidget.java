// Stand-in for media2-widget's subtitle rendering widget (renamed into valvovia): what draws a subtitle track, and
// tells its listener when it changed.
package valvovia.media;

import android.graphics.Canvas;

import valvovia.widget.SubtitleWidgetListener;

public interface SubtitleWidget {
    void setOnChangedListener(SubtitleWidgetListener listener);

    void draw(Canvas canvas);
}
