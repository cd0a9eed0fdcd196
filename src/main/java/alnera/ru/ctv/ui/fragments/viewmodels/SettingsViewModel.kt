/*
 * Loads the regions offered in settings and changes the user's region. selectRegion looks up the
 * code in a fresh region list and passes a match to chooseRegion. chooseRegion stores the region,
 * reloads the list, then loads the config before reading the playlist's last update. Results go to
 * regions and playlistUpdate, and every failure goes to error. Subscriptions accumulate in one
 * composite until onCleared.
 */
package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.common.usecases.config.LoadConfigUseCase
import alnera.ru.data.repository.PlaylistRepositoryImpl
import alnera.ru.domain.models.Data
import alnera.ru.domain.models.UpdatePlaylistDataResult
import alnera.ru.domain.models.UserRegionData
import alnera.ru.domain.models.config.RegionData
import alnera.ru.domain.usecases.RegionsUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxSingle
import valvovia.dbcallbacks.MixedDaoCallback
import valvovia.viewmodels.SettingsViewModelCallback
import valvovia.viewmodels.ViewModelConsumer

/** The settings: the regions to choose from and the user's region. */
class SettingsViewModel(
    private val regionsUseCase: RegionsUseCase,
    private val loadConfigUseCase: LoadConfigUseCase,
    private val playlistRepository: PlaylistRepositoryImpl,
) : ViewModel() {
    /**
     * Each loadRegions, selectRegion or chooseRegion call adds a subscription here, and all are
     * disposed only in onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Null when the loaded data is not a region list.
     */
    val regions = MutableLiveData<UserRegionData?>()
    /**
     * Cleared to null by each successful region load; set by both load and update failures.
     */
    val error = MutableLiveData<String?>()
    val playlistUpdate = MutableLiveData<UpdatePlaylistDataResult>()

    fun loadRegions() {
        disposables.add(regionsUseCase.getRegions().subscribe(ViewModelConsumer(6, SettingsViewModelCallback(this, 0)), ViewModelConsumer(7, SettingsViewModelCallback(this, 1))))
    }

    /** Chooses the region of [code] among the regions that the config holds now. */
    fun selectRegion(code: Int) {
        // Uses a fresh list, so the code is matched against the regions the config holds at this
        // moment.
        disposables.add(regionsUseCase.getRegions().subscribe(ViewModelConsumer(8, MixedDaoCallback(code, this, 3)), ViewModelConsumer(7, SettingsViewModelCallback(this, 1))))
    }

    /** A new region is stored (and the playlist marked for reloading); the list then shows it, and the config's load brings the region's playlist. */
    fun chooseRegion(region: RegionData) {
        // When storing fails, nothing is reloaded and no config load starts.
        if (!regionsUseCase.setUserRegion(region.code, region.name)) return
        loadRegions()
        // loadConfigUseCase finishes before lastUpdate is read, so the result reflects the new
        // config; a failure in either goes to the error consumer.
        disposables.add(rxSingle { loadConfigUseCase(); playlistRepository.lastUpdate() }
            .subscribe(ViewModelConsumer(9, SettingsViewModelCallback(this, 2)), ViewModelConsumer(10, SettingsViewModelCallback(this, 3))))
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {

        /**
         * Each of these helpers forwards the value unchanged to the callback it is given.
         */
        @JvmStatic
        fun acceptCallbackValue(function: SettingsViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackError(function: SettingsViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackUpdate(function: SettingsViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackUpdateError(function: SettingsViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptDaoValue(function: MixedDaoCallback, value: Any?) {
            function.invoke(value)
        }
        @JvmStatic
        fun onDataResult(viewModel: SettingsViewModel, data: Data<*>): Any {
            // Any result that is not Data.Info holding UserRegionData posts null.
            viewModel.regions.postValue((data as? Data.Info<*>)?.item as? UserRegionData)
            viewModel.error.postValue(null)
            return Unit
        }

        @JvmStatic
        fun onDataError(viewModel: SettingsViewModel, error: Throwable): Any {
            // Falls back to toString when the throwable has no message.
            viewModel.error.postValue(error.message ?: error.toString())
            return Unit
        }

        /**
         * Example: code 5 with a list holding regions 3 and 5 → chooseRegion(region 5); with no
         * match, or data that is not a list, nothing happens.
         */
        @JvmStatic
        fun handleData(code: Int, viewModel: SettingsViewModel, data: Data<*>): Any {
            ((data as? Data.Info<*>)?.item as? UserRegionData)?.regions?.firstOrNull { it.code == code }?.let(viewModel::chooseRegion)
            return Unit
        }

        @JvmStatic
        fun onPlaylistUpdateResult(viewModel: SettingsViewModel, result: UpdatePlaylistDataResult): Any {
            viewModel.playlistUpdate.postValue(result)
            return Unit
        }

        /**
         * Update failures share the error LiveData with load failures.
         */
        @JvmStatic
        fun onPlaylistUpdateError(viewModel: SettingsViewModel, error: Throwable): Any = onDataError(viewModel, error)
    }
}
