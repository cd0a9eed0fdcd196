// Stand-in for media2-widget's subtitle rendering-widget listener (renamed into valvovia): told that a widget changed.
package valvovia.widget;

import valvovia.media.SubtitleWidget;

public interface SubtitleWidgetListener {
    void onChanged(SubtitleWidget widget);
}
