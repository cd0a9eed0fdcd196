// Stand-in for Material's BadgeUtils members that the served one keeps package-private or lacks
// (the toolbar offset and the badge's content description); attaching hands on to the served one.
package valvovia.tasks;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.badge.BadgeDrawable;

public final class BadgeUtils {
    private BadgeUtils() {
    }

    /** Moves the badge onto the top corner of a toolbar action item. */
    public static void setToolbarOffset(BadgeDrawable badge, Resources res) {
        badge.setHorizontalOffset(dp(res, 12));
        badge.setVerticalOffset(dp(res, 8));
    }

    public static void attachBadgeDrawable(BadgeDrawable badge, View anchor, FrameLayout parent) {
        com.google.android.material.badge.BadgeUtils.attachBadgeDrawable(badge, anchor, parent);
    }

    /** The anchor's accessibility node reads the badge's description, keeping any delegate it had. */
    public static void attachBadgeContentDescription(BadgeDrawable badge, View anchor) {
        View.AccessibilityDelegate existing = anchor.getAccessibilityDelegate();
        ViewCompat.setAccessibilityDelegate(anchor, existing != null
                ? new BadgeAccessibilityDelegate(existing, badge) : new BadgeAccessibilityDelegate(badge));
    }

    private static int dp(Resources res, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, res.getDisplayMetrics());
    }
}
