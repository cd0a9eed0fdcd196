/*
 * Runs the sidebar menu over the player, with its open state and focused item kept in the
 * activity-scoped SidebarViewModel. The view observes menuState, uiEvents and channel and applies
 * each change through the companion functions: showing the menu, moving focus, arming a 15 s
 * auto-close and replacing fragment_container with a chosen screen. The banner view shows only
 * when an ads manager is held, banners are enabled, no ad plays and the menu is open.
 * validateBanners rechecks these after each relevant handler. Back either closes the open menu or
 * shows ExitDialog.
 */
package alnera.ru.ctv.ui.fragments.sidebar

import alnera.ru.ctv.Advert.AndroidAdsManager
import alnera.ru.ctv.Billing.ui.SubscriptionFragment
import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.Menu.MenuClass
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.SettingsFragment
import alnera.ru.ctv.ui.fragments.channels.ChannelListFragment
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import alnera.ru.ctv.ui.dialogs.ExitDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import callbacks.ui.SidebarActionRunnable
import callbacks.ui.SidebarBannerCollectLambda
import kotlinx.coroutines.launch
import callbacks.ui.SidebarAdRunnable
import callbacks.ui.SidebarCallbackFunction
import callbacks.ui.SidebarClickListener
import callbacks.ui.SidebarLiveDataObserver

/**
 * The sidebar menu over the player: its items open the app's screens, its banner shows while the
 * ads allow it and no ad plays, and Back closes it before it leaves the app.
 */
class SidebarFragment : Fragment() {

    /**
     * Scoped to the activity's store and built with MainActivity's factory, so the menu state
     * outlives this fragment's view. Being lazy, its first use must come after the fragment is
     * attached, or requireActivity throws.
     */
    val viewModel: SidebarViewModel by lazy {
        ViewModelProvider(requireActivity(), (requireActivity() as MainActivity).viewModelFactory)[SidebarViewModel::class.java]
    }

    /**
     * Set only in onAdsManagerReady and kept across view recreation; while it is null,
     * validateBanners keeps the banner hidden.
     */
    var adsManager: AndroidAdsManager? = null
        private set

    /**
     * Cleared in onDestroyView so no view of a destroyed hierarchy is held; the ?. calls on it
     * then do nothing.
     */
    private var menu: View? = null
    private var banner: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_sidebar, container, false)
        menu = root.findViewById(R.id.sidebar_menu)
        banner = root.findViewById(R.id.sidebar_banner)
        // requireViewById throws if any id in MENU_ITEMS is missing from the layout; every item
        // gets the same listener with code 0.
        for (id in MENU_ITEMS) root.requireViewById<View>(id).setOnClickListener(SidebarClickListener(this, 0))
        root.requireViewById<View>(R.id.sidebar_hide).setOnClickListener(SidebarClickListener(this, 1))
        // The root gets the code-1 listener too, so taps that land outside the menu's own
        // clickable views reach it.
        root.setOnClickListener(SidebarClickListener(this, 1))
        // Posted rather than run here, so it runs only after the new view is attached.
        root.post(SidebarActionRunnable(this, 3))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are bound to the view's lifecycle, so a recreated view is handed the
        // current menu state and any event not yet consumed.
        viewModel.menuState.observe(viewLifecycleOwner, SidebarLiveDataObserver(this, 0))
        viewModel.uiEvents.observe(viewLifecycleOwner, SidebarLiveDataObserver(this, 1))
        showChannels()
        val onBack = SidebarCallbackFunction(this, 3)
        // This callback is enabled from the start and is removed when the view's lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack.invoke(this)
            }
        })
        (requireActivity() as MainActivity).adsManager.whenLoaded(SidebarCallbackFunction(this, 2))
        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = SidebarBannerCollectLambda(this))
        // the premium mark shows while the config has a payment
        (requireActivity() as MainActivity).domain.premiumIconUseCase.getAvailability()
            .observe(viewLifecycleOwner) { view.requireViewById<View>(R.id.sidebar_premium).visibility = if (it) View.VISIBLE else View.GONE }
    }

    override fun onDestroyView() {
        // getView still returns the view here, so a pending auto-close is dropped before it could
        // run against a destroyed view.
        view?.removeCallbacks(autoHide)
        menu = null
        banner = null
        super.onDestroyView()
    }

    /**
     * A single instance is kept because removeCallbacks only removes the same Runnable object that
     * was posted.
     */
    private val autoHide = SidebarActionRunnable(this, 1)

    private fun showChannels() {
        viewModel.channel.observe(viewLifecycleOwner, SidebarLiveDataObserver(this, 2))
    }

    /** The banner shows while the ads allow banners, none plays and the menu is open. */
    fun validateBanners() {
        // Copied to a local because a var property can't be smart-cast after the null check.
        val manager = adsManager
        // Example: manager held, banners true, no ad playing, menu closed → the banner is GONE.
        val show = manager != null && viewModel.banners.value && !manager.isAdPlaying && viewModel.isOpen
        banner?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * An id not listed below returns without a transaction. menu_subscriptions is not a sidebar
     * item; it arrives as the OpenScreen event that SidebarViewModel posts for a push naming the
     * subscription.
     */
    private fun openScreen(itemId: Int) {
        val screen: Fragment = when (itemId) {
            R.id.sidebar_channels -> ChannelListFragment()
            R.id.sidebar_settings -> SettingsFragment()
            R.id.sidebar_subscription -> TransferSubscriptionFragment()
            R.id.menu_subscriptions -> SubscriptionFragment()
            R.id.sidebar_more -> MenuClass()
            else -> return
        }
        // Added to the back stack, so Back pops the screen and returns to what fragment_container
        // showed before.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, screen)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        val MENU_ITEMS = intArrayOf(R.id.sidebar_channels, R.id.sidebar_settings, R.id.sidebar_subscription, R.id.sidebar_more)
        /**
         * 15 000 ms, that is 15 s.
         */
        const val AUTO_HIDE_MS = 15_000L

        /** After the menu opens: the focus goes to its item. */
        @JvmStatic
        fun focusMenuItem(fragment: SidebarFragment) {
            // When no view in the sidebar has the stored id, the channels item takes the focus.
            val id = fragment.viewModel.menuState.value?.second ?: 0
            (fragment.view?.findViewById<View>(id) ?: fragment.view?.findViewById(R.id.sidebar_channels))?.requestFocus()
        }

        /** Left alone for [AUTO_HIDE_MS], the open menu closes. */
        @JvmStatic
        fun autoHideMenu(fragment: SidebarFragment) {
            // The isOpen check keeps an already closed menu from getting a new state posted.
            if (fragment.viewModel.isOpen) fragment.viewModel.close()
        }

        /** After the menu's state is shown: the banner follows it. */
        @JvmStatic
        fun onMenuStateShown(fragment: SidebarFragment) {
            fragment.validateBanners()
        }

        @JvmStatic
        fun onAdsManagerLoaded(fragment: SidebarFragment, manager: AndroidAdsManager): Any {
            // Deferred through the view's queue; when the view is gone nothing is posted.
            fragment.view?.post(SidebarAdRunnable(fragment, manager, 0))
            return Unit
        }

        @JvmStatic
        fun onAdsManagerReady(fragment: SidebarFragment, manager: AndroidAdsManager) {
            // the fragment outlives its views: it listens once
            if (fragment.adsManager === manager) return fragment.validateBanners()
            // Listeners are added only the first time a given manager arrives; a repeat call with
            // the same manager just rechecks the banner.
            fragment.adsManager = manager
            manager.addBannersListener(SidebarCallbackFunction(fragment, 0))
            manager.addStatusListener(SidebarCallbackFunction(fragment, 1))
        }

        @JvmStatic
        fun onAdsManagerUpdate(fragment: SidebarFragment, manager: AndroidAdsManager) {
            // Updates from any manager other than the held one are ignored.
            if (fragment.adsManager === manager) fragment.validateBanners()
        }

        /** The ads allow banners or not. */
        @JvmStatic
        fun onBannersEnabledChanged(fragment: SidebarFragment, enabled: Boolean): Any {
            // Stored first, so validateBanners reads the new value from viewModel.banners.
            fragment.viewModel.setBannersEnabled(enabled)
            fragment.validateBanners()
            return Unit
        }

        /** An ad started or ended playing. */
        @JvmStatic
        fun onAdPlayingChanged(fragment: SidebarFragment, playing: Boolean): Any {
            val manager = fragment.adsManager
            // Nothing is posted while no manager is held or the view is gone.
            if (manager != null) fragment.view?.post(SidebarAdRunnable(fragment, manager, 1))
            return Unit
        }

        /** Back closes the open menu; with the menu closed it asks whether to exit. */
        @JvmStatic
        fun handleBackPressed(fragment: SidebarFragment, callback: OnBackPressedCallback): Any {
            // Example: menu open → it closes and Back stops there; menu closed → ExitDialog shows
            // under tag "exit".
            if (fragment.viewModel.isOpen) {
                fragment.viewModel.close()
            } else {
                ExitDialog().show(fragment.parentFragmentManager, "exit")
            }
            return Unit
        }

        /** A menu item: its screen opens. */
        @JvmStatic
        fun onMenuItemClick(fragment: SidebarFragment, view: View) {
            // select closes the menu and posts OpenScreen, which onUiEvent turns into openScreen.
            fragment.viewModel.select(view.id)
        }

        /** The hide button or the screen around the menu: the menu closes, or opens when closed. */
        @JvmStatic
        fun onMenuToggleClick(fragment: SidebarFragment, view: View) {
            val model = fragment.viewModel
            // Example: state (false, 0) opens on sidebar_channels; state (false, sidebar_settings)
            // reopens on sidebar_settings.
            if (model.isOpen) model.close() else model.open(model.menuState.value?.second?.takeIf { it != 0 } ?: R.id.sidebar_channels)
        }

        /** The search field takes the focus and the keyboard. */
        @JvmStatic
        fun onEditTextClick(editText: EditText, view: View) {
            editText.requestFocus()
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT asks for the keyboard without forcing it.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }

        /** The menu's state: (open, focused item). */
        @JvmStatic
        fun onMenuStateChanged(fragment: SidebarFragment, state: Pair<*, *>) {
            // With no view there is nothing to update, so the state is dropped.
            val root = fragment.view ?: return
            // Compared with true, so a first value that is not Boolean true counts as closed.
            val open = state.first == true
            fragment.menu?.visibility = if (open) View.VISIBLE else View.GONE
            // A pending close is dropped on every change and re-armed only while open, so each
            // open restarts the 15 s countdown.
            root.removeCallbacks(fragment.autoHide)
            if (open) {
                root.post(SidebarActionRunnable(fragment, 0))
                root.postDelayed(fragment.autoHide, AUTO_HIDE_MS)
            }
            // Posted after the focus step, so it runs after it in the view's queue.
            root.post(SidebarActionRunnable(fragment, 2))
        }

        @JvmStatic
        fun onUiEvent(fragment: SidebarFragment, event: SidebarUiEvents?) {
            // A null value is an event already consumed, so it returns without consuming again.
            when (val e = event ?: return) {
                is SidebarUiEvents.OpenScreen -> fragment.openScreen(e.itemId)
                is SidebarUiEvents.ShowError -> fragment.view?.findViewById<TextView>(R.id.sidebar_channel)?.text = e.message
            }
            // Clearing the event keeps a later observer of uiEvents from receiving it and opening
            // the screen a second time.
            fragment.viewModel.consumeEvent()
        }
    }
}
