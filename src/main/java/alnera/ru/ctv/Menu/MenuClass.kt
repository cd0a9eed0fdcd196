package alnera.ru.ctv.Menu

import android.app.Dialog

/** The app's menu */
class MenuClass {
    companion object {
        /** A dialog that the menu opens is shown */
        @JvmStatic
        fun handleDialog(menu: MenuClass, dialog: Dialog) = dialog.show()
    }
}
