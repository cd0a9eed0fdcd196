/*
 * The settings screen holds a region list, a language list, a quality entry and a kids switch,
 * each built from its own source. Regions come from the activity-scoped SettingsViewModel and are
 * redrawn on each emission. Languages come from two parallel string arrays and the stored
 * language. Quality and the kids profile read and write presetsRepository directly. A language
 * pick goes through applyLanguageSetting, which stores the code and rebuilds the list.
 */
package alnera.ru.ctv.ui.fragments

import alnera.ru.common.models.language.LanguageData
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.Others.SettingsDialog.SettingType
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.viewmodels.SettingsViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import alnera.ru.ctv.Dialogs.qualityDialog.QualityDialogFragment
import alnera.ru.domain.ProfileType
import alnera.ru.domain.models.OpenData
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import valvovia.callbacks.CallbackAdapter

/** The settings: the region and language lists, the ones in force marked; choosing one stores it. */
class SettingsFragment : Fragment() {

    /**
     * Activity scope: this is the same instance the region dialog uses.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(requireActivity(), (requireActivity() as MainActivity).viewModelFactory)[SettingsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<LinearLayout>(R.id.settings_regions)
        val error = view.requireViewById<TextView>(R.id.settings_error)
        // Each emission rebuilds the rows from nothing, so removeAllViews keeps old rows from
        // piling up.
        viewModel.regions.observe(viewLifecycleOwner) { data ->
            list.removeAllViews()
            // no region chosen yet: the one the config detected applies
            val current = data?.userRegion?.takeIf { it > 0 } ?: data?.regionCode
            // Null data leaves the list empty; the marked row is the one whose code equals
            // current.
            data?.regions?.forEach { region ->
                val item = layoutInflater.inflate(R.layout.item_channel, list, false) as TextView
                item.text = if (region.code == current) getString(R.string.region_chosen, region.name) else region.name
                // The click only hands the code to the view model; the mark is redrawn only when
                // regions emits again.
                item.setOnClickListener { viewModel.selectRegion(region.code) }
                list.addView(item)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error.text = it.orEmpty() }
        // Loading starts after the observers are in place.
        viewModel.loadRegions()
        showLanguages(view.requireViewById(R.id.settings_languages))
        showQuality(view.requireViewById(R.id.settings_quality))
        showKidsSwitch(view.requireViewById(R.id.settings_kids))
    }

    /** The quality in force; a click opens the qualities' dialog, and the one chosen is stored. */
    private fun showQuality(item: TextView) {
        val presets = (requireActivity() as MainActivity).domain.presetsRepository
        val qualities = resources.getStringArray(R.array.qualities).toList()
        item.text = getString(R.string.quality_chosen, presets.getQuality())
        // The dialog gets the names from the qualities array; its answer comes back under
        // REQUEST_KEY to the listener below.
        item.setOnClickListener { QualityDialogFragment.newInstance(qualities).show(childFragmentManager, QualityDialogFragment.REQUEST_KEY) }
        childFragmentManager.setFragmentResultListener(QualityDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            presets.setQuality(qualities[result.getInt(QualityDialogFragment.RESULT_INDEX)])
            item.text = getString(R.string.quality_chosen, presets.getQuality())
        }
    }

    /**
     * The kids switch shows while the playlist has kids channels. On: the playing channel is kept and
     * the kids profile's first channel opens; off: the channel from before the kids profile opens.
     */
    private fun showKidsSwitch(switch: CompoundButton) {
        val activity = requireActivity() as MainActivity
        val domain = activity.domain
        // The switch starts checked only when the stored profile is KIDS.
        switch.isChecked = domain.presetsRepository.getProfileType() == ProfileType.KIDS
        viewLifecycleOwner.lifecycleScope.launch {
            // Each value from kidsModeUseCase shows or hides the switch, for as long as the view's
            // lifecycle scope lasts.
            domain.kidsModeUseCase.get().asFlow().collect { switch.visibility = if (it) View.VISIBLE else View.GONE }
        }
        switch.setOnCheckedChangeListener { _, kids ->
            val open = if (kids) {
                // With nothing playing, value is null and no return channel is saved.
                val playing = ViewModelProvider(activity, activity.viewModelFactory)[SidebarViewModel::class.java].channel.value
                playing?.let { domain.returnFromKidsUseCase.setChannelIdBeforeKids(it.id.toString()) }
                domain.presetsRepository.setProfileType(ProfileType.KIDS)
                // firstOrError takes only the first emission, and it errors if the source
                // completes empty.
                domain.openFirstChannelUseCase.get().firstOrError()
            } else {
                domain.presetsRepository.setProfileType(ProfileType.DEFAULT)
                domain.returnFromKidsUseCase.get()
            }
            // Results arrive on the main thread; only an OpenFirstChannel result opens a channel,
            // and any other result or error does nothing.
            open.observeOn(AndroidSchedulers.mainThread()).subscribe({ (it as? OpenData.OpenFirstChannel)?.let { data -> activity.openChannel(data.channel) } }, {})
        }
    }

    /** The languages, the chosen one (else the first) marked; a choice goes to the settings listener. */
    private fun showLanguages(list: LinearLayout) {
        val codes = resources.getStringArray(R.array.language_codes)
        val names = resources.getStringArray(R.array.language_names)
        // The arrays are read in parallel: entry i pairs codes[i] with names[i].
        val languages = codes.indices.map { LanguageData(codes[it], names[it]) }
        val chosen = (requireActivity() as MainActivity).domain.presetsRepository.getLanguage()
        // A stored language that isn't in the list falls back to the first one, which is then
        // marked.
        val current = languages.firstOrNull { it.code == chosen } ?: languages.first()
        list.removeAllViews()
        languages.forEachIndexed { index, language ->
            val item = layoutInflater.inflate(R.layout.item_channel, list, false) as TextView
            item.text = if (language == current) getString(R.string.region_chosen, language.name) else language.name
            // Each row builds a CallbackAdapter with the list, the marked language and the row's
            // own index, the same values applyLanguageSetting takes.
            item.setOnClickListener { CallbackAdapter(languages, current, 0, this).onSettingUpdated(SettingType.LANGUAGE, index) }
            list.addView(item)
        }
    }

    companion object {
        /** A language chosen among [languages] other than [current] is stored and the list shows it. */
        @JvmStatic
        fun applyLanguageSetting(languages: List<LanguageData>, current: LanguageData, fragment: SettingsFragment, type: SettingType, value: Int) {
            // value is a list index; an index out of range, or the language already in force,
            // changes nothing.
            val language = languages.getOrNull(value)
            if (language == null || language == current) return
            (fragment.requireActivity() as MainActivity).domain.presetsRepository.setLanguage(language.code)
            // The list is rebuilt to move the mark; requireView throws if the fragment has no view
            // at that point.
            fragment.showLanguages(fragment.requireView().requireViewById(R.id.settings_languages))
        }
    }
}
