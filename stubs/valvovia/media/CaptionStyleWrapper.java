// Stand-in for media2-widget's caption style (renamed into valvovia): the colours, edge and typeface of the
// user's caption style.
package valvovia.media;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

public final class CaptionStyleWrapper {
    public final int foregroundColor;
    public final int backgroundColor;
    public final int edgeType;
    public final int edgeColor;
    public final int windowColor;
    public final Typeface typeface;

    public CaptionStyleWrapper(CaptioningManager.CaptionStyle style) {
        foregroundColor = style.foregroundColor;
        backgroundColor = style.backgroundColor;
        edgeType = style.edgeType;
        edgeColor = style.edgeColor;
        windowColor = style.windowColor;
        typeface = style.getTypeface();
    }
}
