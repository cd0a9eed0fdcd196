package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.ctv.ui.fragments.sidebar.SidebarUiEvents
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The sidebar menu: whether it is open and which item has the focus, its banners and its events. */
class SidebarViewModel : ViewModel() {
    private val bannersState = MutableStateFlow(false)

    /** Whether the ads allow the sidebar's banners. */
    val banners: StateFlow<Boolean> = bannersState

    /** (open, id of the focused item). */
    val menuState = MutableLiveData(Pair(false, 0))

    /** One event at a time; the fragment consumes it once handled. */
    val uiEvents = MutableLiveData<SidebarUiEvents?>()

    val isOpen: Boolean get() = menuState.value?.first == true

    fun setBannersEnabled(enabled: Boolean) {
        bannersState.value = enabled
    }

    fun open(itemId: Int) {
        menuState.value = Pair(true, itemId)
    }

    fun close() {
        menuState.value = Pair(false, menuState.value?.second ?: 0)
    }

    /** The menu item [itemId] was chosen: the sidebar closes and its screen opens. */
    fun select(itemId: Int) {
        menuState.value = Pair(false, itemId)
        uiEvents.value = SidebarUiEvents.OpenScreen(itemId)
    }

    fun consumeEvent() {
        uiEvents.value = null
    }
}
