/*
 * Lists the regions from the shared SettingsViewModel in a spinner, selects the region in force,
 * and on OK passes the chosen region's code to selectRegion before closing. onCreateDialog wires
 * the buttons, starts observing regions and only then asks for them to load. regions keeps the
 * last list, so the OK handler can turn the spinner position back into a code.
 */
package alnera.ru.ctv.ui.dialogs

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.viewmodels.SettingsViewModel
import alnera.ru.domain.models.config.RegionData
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import valvovia.clicks.DispatchingClickListener
import valvovia.dispatchers.ClickDispatcher

/** The region dialog: the regions in a drop-down, the one in force chosen; OK stores the chosen one. */
class DialogRegion : DialogFragment() {

    /**
     * Activity scope: this is the same instance the settings screen uses.
     */
    val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(requireActivity(), (requireActivity() as MainActivity).viewModelFactory)[SettingsViewModel::class.java]
    }

    var regions: List<RegionData> = emptyList()
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_region, null)
        val dialog = Dialog(requireContext()).apply { setContentView(view) }
        val spinner = view.requireViewById<Spinner>(R.id.region_spinner)
        view.requireViewById<View>(R.id.region_open).setOnClickListener(DispatchingClickListener(spinner, 10))
        view.requireViewById<View>(R.id.region_ok).setOnClickListener(ClickDispatcher(this, dialog, 5))
        viewModel.regions.observe(this) { data ->
            regions = data?.regions.orEmpty()
            spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, regions.map { it.name })
            // A userRegion of 0 or less counts as unset and falls back to regionCode; e.g.
            // userRegion 0 with regionCode 77 selects the region whose code is 77.
            val current = data?.userRegion?.takeIf { it > 0 } ?: data?.regionCode
            // With no matching code, indexOfFirst gives -1, which is clamped to 0, so the first
            // region is selected.
            spinner.setSelection(regions.indexOfFirst { it.code == current }.coerceAtLeast(0))
        }
        viewModel.loadRegions()
        return dialog
    }

    companion object {
        /** The drop-down opens. */
        @JvmStatic
        fun onOpenClick(spinner: Spinner, view: View) {
            spinner.performClick()
        }

        /** OK: the chosen region is stored and the dialog closes. */
        @JvmStatic
        fun onDialogViewClick(region: DialogRegion, dialog: Dialog, view: View) {
            val spinner = dialog.requireViewById<Spinner>(R.id.region_spinner)
            // A position outside the list, or an empty list, stores nothing, but the dialog still
            // closes.
            region.regions.getOrNull(spinner.selectedItemPosition)?.let { region.viewModel.selectRegion(it.code) }
            dialog.dismiss()
        }
    }
}
