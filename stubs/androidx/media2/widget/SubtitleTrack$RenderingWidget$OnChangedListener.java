// Stand-in for media2-widget's SubtitleTrack.RenderingWidget.OnChangedListener (media2-widget is not served):
// told that a subtitle widget changed.
package androidx.media2.widget;

import valvovia.media.SubtitleWidget;

public interface SubtitleTrack$RenderingWidget$OnChangedListener {
    void onChanged(SubtitleWidget widget);
}
