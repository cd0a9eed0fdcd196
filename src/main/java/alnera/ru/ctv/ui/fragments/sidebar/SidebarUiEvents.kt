package alnera.ru.ctv.ui.fragments.sidebar

/** What the sidebar's view model asks its fragment to do once. */
sealed class SidebarUiEvents {
    /** Opens the screen of the menu item [itemId]. */
    data class OpenScreen(val itemId: Int) : SidebarUiEvents()

    data class ShowError(val message: String) : SidebarUiEvents()
}
