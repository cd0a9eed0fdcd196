package alnera.ru.ctv.ui.fragments

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.viewmodels.SettingsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The settings: the region list, the region in force marked; choosing one stores it. */
class SettingsFragment : Fragment() {

    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(requireActivity(), (requireActivity() as MainActivity).viewModelFactory)[SettingsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<LinearLayout>(R.id.settings_regions)
        val error = view.requireViewById<TextView>(R.id.settings_error)
        viewModel.regions.observe(viewLifecycleOwner) { data ->
            list.removeAllViews()
            // no region chosen yet: the one the config detected applies
            val current = data?.userRegion?.takeIf { it > 0 } ?: data?.regionCode
            data?.regions?.forEach { region ->
                val item = layoutInflater.inflate(R.layout.item_channel, list, false) as TextView
                item.text = if (region.code == current) getString(R.string.region_chosen, region.name) else region.name
                item.setOnClickListener { viewModel.selectRegion(region.code) }
                list.addView(item)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error.text = it.orEmpty() }
        viewModel.loadRegions()
    }
}
