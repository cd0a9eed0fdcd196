/*
 * Builds the menu from R.layout.fragment_menu and gives each item in ITEMS a click listener made
 * from the menu and a number. onMenuItemClick picks the action by the clicked view's id. The
 * action either replaces the screen in fragment_container, shows a DialogFragment through the
 * child fragment manager, or runs work off the main thread and shows its result. showText and
 * showPage keep their subscriptions in one composite that onDestroyView clears, and handleDialog
 * keeps at most one plain dialog in the dialog field.
 */
package alnera.ru.ctv.Menu

import alnera.ru.ctv.Billing.ui.BuySubscriptionFragment
import alnera.ru.ctv.Billing.ui.SubscriptionFragment
import alnera.ru.ctv.Dialogs.DialogUpdate
import alnera.ru.ctv.Dialogs.Interfaces.DialogUpdateInterface
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.Others.ChannelByNumberDialog
import alnera.ru.ctv.Others.ReportDialog.ReportDialogTV
import alnera.ru.ctv.Others.SearchComponent
import alnera.ru.ctv.Others.WebViewDialog
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.dialogs.DialogRegion
import alnera.ru.ctv.ui.fragments.epg.EpgChannelsFragment
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import callbacks.ui.ViewClickRouter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The app's menu: each item opens its screen or dialog, marks the channel watched as a favourite or not, or shows the policy. */
class MenuClass : Fragment(), DialogUpdateInterface {

    /** The dialog the menu shows now */
    var dialog: Dialog? = null
        /**
         * Only handleDialog in the companion writes this; as part of the class it may use the
         * private setter.
         */
        private set

    /**
     * onDestroyView calls clear rather than dispose, which leaves the composite usable for the
     * next view the fragment makes.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_menu, container, false)
        // Every id in ITEMS must be in the layout, or requireViewById throws; each of the eleven
        // has a branch in onMenuItemClick.
        for (id in ITEMS) root.requireViewById<View>(id).setOnClickListener(ViewClickRouter(this, 8))
        return root
    }

    override fun onDestroyView() {
        disposables.clear()
        dialog?.dismiss()
        super.onDestroyView()
    }

    /** The update dialog's Update: the app's page in the store opens. */
    override fun onUpdateClick() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
    }

    private fun showText(result: Single<String>) {
        // Found when the request is made, so requireView throws if the menu has no view then; a
        // failure shows the error's message where a result would go.
        val text = requireView().requireViewById<TextView>(R.id.menu_text)
        disposables.add(result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text.text = it }, { text.text = it.message }))
    }

    /** The page at the link opens in the web dialog */
    private fun showPage(link: Single<String>) {
        // On failure nothing opens; on success the page dialog replaces whatever dialog the menu
        // showed.
        disposables.add(link.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleDialog(this, WebViewDialog(requireContext(), it)) }, {}))
    }

    companion object {
        val ITEMS = intArrayOf(R.id.menu_search, R.id.menu_epg, R.id.menu_channel_number, R.id.menu_region, R.id.menu_update,
            R.id.menu_buy, R.id.menu_favourite, R.id.menu_policy, R.id.menu_agreement, R.id.menu_report, R.id.menu_subscriptions)

        /** Puts [screen] over the current one; Back brings that one back. */
        @JvmStatic
        fun open(activity: FragmentActivity, screen: Fragment) {
            // addToBackStack lets Back undo the replace; the transaction runs later, not within
            // this call.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, screen)
                .addToBackStack(null)
                .commit()
        }

        @JvmStatic
        fun onMenuItemClick(menu: MenuClass, view: View) {
            val activity = menu.requireActivity() as MainActivity
            when (view.id) {
                R.id.menu_search -> open(activity, SearchComponent())
                R.id.menu_epg -> open(activity, EpgChannelsFragment())
                R.id.menu_channel_number -> ChannelByNumberDialog().show(menu.childFragmentManager, "channel_by_number")
                R.id.menu_region -> DialogRegion().show(menu.childFragmentManager, "region")
                R.id.menu_update -> handleDialog(menu, DialogUpdate.create(activity, menu))
                R.id.menu_buy -> open(activity, BuySubscriptionFragment.newInstance(false, "menu"))
                R.id.menu_favourite -> {
                    // The channel comes from the activity-scoped SidebarViewModel, so it is the
                    // one other screens set; with none, the click does nothing.
                    val channel = ViewModelProvider(activity, activity.viewModelFactory)[SidebarViewModel::class.java].channel.value ?: return
                    // toggleFavourite's boolean picks the message: true gives favourite_added,
                    // false favourite_removed, each filled with the channel's name.
                    menu.showText(activity.domain.favouritesRepository.toggleFavourite(channel).map {
                        menu.getString(if (it) R.string.favourite_added else R.string.favourite_removed, channel.name)
                    })
                }
                R.id.menu_policy -> menu.showPage(activity.domain.policiesUseCase.getPrivacyPolicy())
                R.id.menu_agreement -> menu.showPage(activity.domain.policiesUseCase.getUserAgreement())
                R.id.menu_report -> {
                    val channel = ViewModelProvider(activity, activity.viewModelFactory)[SidebarViewModel::class.java].channel.value ?: return
                    ReportDialogTV.newInstance(channel.name).show(menu.childFragmentManager, "report")
                }
                R.id.menu_subscriptions -> open(activity, SubscriptionFragment())
            }
        }

        /** The menu shows [dialog] in place of the one it showed. */
        @JvmStatic
        fun handleDialog(menu: MenuClass, dialog: Dialog) {
            // Dismissing first means at most one dialog passed here is on screen; the new one is
            // stored before it shows.
            menu.dialog?.dismiss()
            menu.dialog = dialog
            dialog.show()
        }
    }
}
