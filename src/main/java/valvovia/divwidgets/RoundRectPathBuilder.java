/*
 * Rebuilds a closed, clockwise rounded-rectangle path spanning the drawer's view from its origin
 * to its current width and height.
 */
package valvovia.divwidgets;

import android.graphics.Path;
import android.graphics.RectF;

import com.yandex.div.core.view2.divs.widgets.DivBorderDrawer;

public final class RoundRectPathBuilder {
    public final DivBorderDrawer borderDrawer;
    public final Path path;
    public final RectF rect;


    public RoundRectPathBuilder(DivBorderDrawer drawer) {
        borderDrawer = drawer;
        path = new Path();
        rect = new RectF();
    }

    public final void buildRoundRectPath(float[] radius) throws CloneNotSupportedException {
        rect.set(0.0F, 0.0F, borderDrawer.view.getWidth(), borderDrawer.view.getHeight());
        path.reset();
        // addRoundRect reads eight radii, an x and a y per corner, so radius needs at least eight
        // values.
        path.addRoundRect(rect, radius.clone(), Path.Direction.CW);
        path.close();
    }

}
