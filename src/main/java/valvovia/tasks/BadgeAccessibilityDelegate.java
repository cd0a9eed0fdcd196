/*
 * Accessibility delegate that copies a badge's content description onto the node info built for a
 * view, optionally wrapping an existing platform delegate.
 */
package valvovia.tasks;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.badge.BadgeDrawable;

public final class BadgeAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int type;
    public final BadgeDrawable badgeDrawable;

    /**
     * Without a wrapped delegate the type is 1; the two-argument constructor sets 0 and passes the
     * delegate to the base class.
     */
    public BadgeAccessibilityDelegate(BadgeDrawable badgeDrawable) {
        this.type = 1;
        this.badgeDrawable = badgeDrawable;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Both type values run the same steps: the base fills the node first, and the badge
        // description then overwrites whatever description it set.
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setContentDescription(this.badgeDrawable.getContentDescription());
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setContentDescription(this.badgeDrawable.getContentDescription());
                return;
        }
    }

    public BadgeAccessibilityDelegate(View.AccessibilityDelegate accessibilityDelegate, BadgeDrawable badgeDrawable) {
        super(accessibilityDelegate);
        this.type = 0;
        this.badgeDrawable = badgeDrawable;
    }
}
