/*
 * Holds the paint, path, rectangle and pixel sizes used to stroke a rounded border for one border
 * drawer.
 */
package valvovia.divwidgets;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.yandex.div.core.view2.divs.BaseDivViewExtensionsKt;
import com.yandex.div.core.view2.divs.widgets.DivBorderDrawer;

public final class BorderPaintParams {
    public final DivBorderDrawer borderDrawer;
    public final Paint strokePaint;
    public final Path borderPath;
    public final float thinStrokeWidth;
    public final float cornerRadius;
    public final float thickStrokeWidth;
    public final RectF borderRect;
    public boolean dirty;

    public BorderPaintParams(DivBorderDrawer drawer) {
        borderDrawer = drawer;
        strokePaint = new Paint();
        borderPath = new Path();
        // The 0.5 dp, 6 dp and 2 dp sizes are converted once here with the drawer's display
        // metrics; being final, they keep these values for the object's life.
        thinStrokeWidth = BaseDivViewExtensionsKt.dpToPxF(0.5, borderDrawer.getDisplayMetrics());
        cornerRadius = BaseDivViewExtensionsKt.dpToPxF(6, borderDrawer.getDisplayMetrics());
        thickStrokeWidth = BaseDivViewExtensionsKt.dpToPxF(2, borderDrawer.getDisplayMetrics());
        borderRect = new RectF();
        // Stroke style with anti-aliasing, so this paint outlines the path instead of filling it.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
