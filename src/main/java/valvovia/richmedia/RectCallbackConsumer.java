/*
 * Holds one Rect and, on accept, passes it with the target cast to MraidInteractor.Callback to one
 * of four static MraidInteractor methods chosen by kind. Every branch expects the same target
 * type, so kind alone decides which method receives the rectangle.
 */
package valvovia.richmedia;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class RectCallbackConsumer implements Consumer {
    // selects which action accept() performs
    public final int kind;
    public final Rect rect;

    public RectCallbackConsumer(Rect rect, int kind) {
        this.kind = kind;
        this.rect = rect;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object target) {
        switch (this.kind) {
            case 0:
                MraidInteractor.C(this.rect, (MraidInteractor.Callback) target);
                return;
            case 1:
                MraidInteractor.l(this.rect, (MraidInteractor.Callback) target);
                return;
            case 2:
                MraidInteractor.F(this.rect, (MraidInteractor.Callback) target);
                return;
            // Kinds other than 0, 1 and 2 all reach MraidInteractor.E.
            default:
                MraidInteractor.E(this.rect, (MraidInteractor.Callback) target);
                return;
        }
    }
}
