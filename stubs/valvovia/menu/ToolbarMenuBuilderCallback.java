// Stand-in for appcompat's toolbar action bar menu builder callback (a library internal renamed into valvovia): a
// chosen item goes to the window callback.
package valvovia.menu;

import android.view.MenuItem;

import androidx.appcompat.app.k_2;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ToolbarMenuBuilderCallback implements MenuBuilder.Callback {
    private final k_2 actionBar;

    public ToolbarMenuBuilderCallback(k_2 actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return actionBar.b.onMenuItemSelected(0, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
