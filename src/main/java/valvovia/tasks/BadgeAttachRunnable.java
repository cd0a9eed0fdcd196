/*
 * Deferred job that attaches a badge to one action item of a toolbar menu, looked up by item id at
 * the moment the job runs.
 */
package valvovia.tasks;

import android.widget.FrameLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.internal.ToolbarUtils;

public final class BadgeAttachRunnable implements Runnable {
    public final Toolbar toolbar;
    public final int menuItemId;
    public final BadgeDrawable badgeDrawable;
    public final FrameLayout frameLayout;

    public BadgeAttachRunnable(BadgeDrawable badgeDrawable, Toolbar toolbar, int menuItemId, FrameLayout frameLayout) {
        this.toolbar = toolbar;
        this.menuItemId = menuItemId;
        this.badgeDrawable = badgeDrawable;
        this.frameLayout = frameLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActionMenuItemView actionMenuItemView = ToolbarUtils.getActionMenuItemView(toolbar, this.menuItemId);
        // If the lookup returns null the job does nothing and the badge stays unattached;
        // otherwise the toolbar offset is applied before attaching, and the content description is
        // added last.
        if (actionMenuItemView != null) {
            BadgeUtils.setToolbarOffset(badgeDrawable, toolbar.getResources());
            BadgeUtils.attachBadgeDrawable(badgeDrawable, actionMenuItemView, frameLayout);
            BadgeUtils.attachBadgeContentDescription(badgeDrawable, actionMenuItemView);
        }
    }
}
