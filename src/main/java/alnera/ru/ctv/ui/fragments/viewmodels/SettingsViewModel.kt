package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.domain.models.Data
import alnera.ru.domain.models.UserRegionData
import alnera.ru.domain.models.config.RegionData
import alnera.ru.domain.usecases.RegionsUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/** The settings: the regions to choose from and the user's region. */
class SettingsViewModel(private val regionsUseCase: RegionsUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()

    val regions = MutableLiveData<UserRegionData?>()
    val error = MutableLiveData<String?>()

    fun loadRegions() {
        disposables.add(regionsUseCase.getRegions().subscribe({ onDataResult(this, it) }, { onDataError(this, it) }))
    }

    /** A new region is stored (and the playlist marked for reloading); the list then shows it. */
    fun chooseRegion(region: RegionData) {
        if (regionsUseCase.setUserRegion(region.code, region.name)) loadRegions()
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        @JvmStatic
        fun onDataResult(viewModel: SettingsViewModel, data: Data<*>): Any {
            viewModel.regions.postValue((data as? Data.Info<*>)?.item as? UserRegionData)
            viewModel.error.postValue(null)
            return Unit
        }

        @JvmStatic
        fun onDataError(viewModel: SettingsViewModel, error: Throwable): Any {
            viewModel.error.postValue(error.message ?: error.toString())
            return Unit
        }
    }
}
