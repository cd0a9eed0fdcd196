/*
 * Relays system captioning changes to one of two targets chosen by kind. For kind 0 the target is
 * a CaptioningController, and font-scale and user-style changes are forwarded to its callback. For
 * kind 1 the target is a CaptionTrackController, and enabled or locale changes post message 4
 * through its own handler. Any event a kind does not handle falls through to the superclass
 * behaviour.
 */
package valvovia.media;

import android.view.accessibility.CaptioningManager;

import java.util.Locale;

public final class CaptioningListener extends CaptioningManager.CaptioningChangeListener {
    /**
     * Selects the target type and which events are handled; values other than 0 and 1 handle no
     * event themselves.
     */
    public final int kind;
    /**
     * Cast on each handled event to the type that kind requires, so a mismatched kind and target
     * throws ClassCastException.
     */
    public final Object target;

    public CaptioningListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.accessibility.CaptioningManager.CaptioningChangeListener
    public void onEnabledChanged(boolean enabled) {
        switch (this.kind) {
            case 1:
                CaptionTrackController controller = (CaptionTrackController) this.target;
                // Enabled and locale changes both dispatch the same message, so the controller
                // reacts identically to either; the new enabled flag is not passed along.
                controller.dispatch(controller.handler.obtainMessage(4));
                return;
            default:
                super.onEnabledChanged(enabled);
                return;
        }
    }

    @Override // android.view.accessibility.CaptioningManager.CaptioningChangeListener
    public void onFontScaleChanged(float fontScale) {
        switch (this.kind) {
            case 0:
                ((CaptioningController) this.target).callback.setFontScale(fontScale);
                return;
            default:
                super.onFontScaleChanged(fontScale);
                return;
        }
    }

    @Override // android.view.accessibility.CaptioningManager.CaptioningChangeListener
    public void onLocaleChanged(Locale locale) {
        switch (this.kind) {
            case 1:
                CaptionTrackController controller = (CaptionTrackController) this.target;
                controller.dispatch(controller.handler.obtainMessage(4));
                return;
            default:
                super.onLocaleChanged(locale);
                return;
        }
    }

    @Override // android.view.accessibility.CaptioningManager.CaptioningChangeListener
    public void onUserStyleChanged(CaptioningManager.CaptionStyle captionStyle) {
        switch (this.kind) {
            case 0:
                // The system style is wrapped so the callback receives the app's own style type.
                CaptionStyleWrapper captionStyleWrapper = new CaptionStyleWrapper(captionStyle);
                CaptioningController captioningController = (CaptioningController) this.target;
                // Stored on the controller before the callback runs, so the callback and later
                // readers of captionStyle see the same wrapper.
                captioningController.captionStyle = captionStyleWrapper;
                captioningController.callback.setStyle(captioningController.captionStyle);
                return;
            default:
                super.onUserStyleChanged(captionStyle);
                return;
        }
    }
}
