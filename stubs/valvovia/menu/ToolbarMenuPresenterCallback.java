// Stand-in for appcompat's toolbar action bar menu presenter callback (a library internal renamed into valvovia):
// a closed menu is told to the window callback.
package valvovia.menu;

import androidx.appcompat.app.k_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class ToolbarMenuPresenterCallback implements MenuPresenter.Callback {
    private final k_2 actionBar;

    public ToolbarMenuPresenterCallback(k_2 actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        actionBar.b.onPanelClosed(108, menu);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return actionBar.b.onMenuOpened(108, subMenu);
    }
}
