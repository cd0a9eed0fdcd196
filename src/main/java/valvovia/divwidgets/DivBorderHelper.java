/*
 * Forwards border operations from a view to its border drawer, doing nothing when the view has no
 * drawer.
 */
package valvovia.divwidgets;

import com.yandex.div.core.view2.divs.widgets.DivBorderDrawer;
import com.yandex.div.core.view2.divs.widgets.DivBorderSupports;

import valvovia.expressions.ExpressionSubscriptionUtils;

//Helper class for divBorderSupports
public abstract class DivBorderHelper {
    public static void releaseBorder(DivBorderSupports root) {
        DivBorderDrawer borderDrawer = root.getDivBorderDrawer();
        if (borderDrawer != null) {
            // Closes every expression subscription the drawer holds; the drawer itself is not
            // detached from the view here.
            ExpressionSubscriptionUtils.closeAllSubscriptions(borderDrawer);
        }
    }

    public static void invalidateBorder(DivBorderSupports root) {
        DivBorderDrawer borderDrawer = root.getDivBorderDrawer();
        if (borderDrawer != null) {
            borderDrawer.invalidateBorder();
        }
    }

    public static void notifyBoundsChanged(DivBorderSupports root, int width, int height) {
        DivBorderDrawer borderDrawer = root.getDivBorderDrawer();
        if (borderDrawer != null) {
            // Width and height are passed to the drawer unchanged.
            borderDrawer.onBoundsChanged(width, height);
        }
    }
}
