/*
 * Image view that refuses requests to bring a rectangle onscreen: it returns false without calling
 * super, so ancestors are never asked to scroll.
 */
package valvovia.divimages;

import android.content.Context;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

public final class NoScrollImageView extends AppCompatImageView {

    public NoScrollImageView(Context context) {
        super(context);
    }

    @Override
    public final boolean requestRectangleOnScreen(Rect rect, boolean immediate) {
        return false;
    }

}
