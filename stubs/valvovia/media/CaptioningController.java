// Stand-in for media2-widget's closed-caption widget (renamed into valvovia): it follows the user's caption
// settings and hands style and font-scale changes to its caption layout.
package valvovia.media;

import android.content.Context;
import android.view.accessibility.CaptioningManager;

public class CaptioningController {

    public final CaptioningCallback callback;
    public CaptionStyleWrapper captionStyle;

    private final CaptioningManager manager;
    private final CaptioningListener listener = new CaptioningListener(this, 0);

    public CaptioningController(Context context, CaptioningCallback callback) {
        this.callback = callback;
        manager = context.getSystemService(CaptioningManager.class);
        captionStyle = new CaptionStyleWrapper(manager.getUserStyle());
        callback.setStyle(captionStyle);
        callback.setFontScale(manager.getFontScale());
        manager.addCaptioningChangeListener(listener);
    }

    public void release() {
        manager.removeCaptioningChangeListener(listener);
    }
}
