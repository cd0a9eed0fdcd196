/*
 * Accessibility delegate that, after the base implementation fills a node, clears or overrides one
 * property chosen by type.
 */
package valvovia.tasks;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CollectionAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int type;

    /**
     * Type 0 clears the content description, 2 marks the node not scrollable, and 1 or any other
     * value clears the collection info.
     */
    public CollectionAccessibilityDelegate(int type) {
        this.type = type;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Each branch lets the base implementation fill the node first, so the single field
        // changed afterwards is the value that remains on it.
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setContentDescription(null);
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setCollectionInfo(null);
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setScrollable(false);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setCollectionInfo(null);
                return;
        }
    }

    /**
     * Wraps an existing platform delegate through the base constructor and fixes type 0, the
     * content-description case.
     */
    public CollectionAccessibilityDelegate(View.AccessibilityDelegate accessibilityDelegate) {
        super(accessibilityDelegate);
        this.type = 0;
    }
}
