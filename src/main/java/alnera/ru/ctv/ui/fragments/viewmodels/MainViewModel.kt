package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.domain.models.Data
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.UserRegionData
import alnera.ru.domain.playlist.PlaylistRepository
import alnera.ru.domain.usecases.RegionsUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/** The main screen's state: what the app opens, the regions to choose from and the playlist's region. */
class MainViewModel(
    openData: Observable<OpenData>,
    regionsUseCase: RegionsUseCase,
    playlistRepository: PlaylistRepository,
) : ViewModel() {
    private val disposables = CompositeDisposable()

    val openData = MutableLiveData<OpenData>()
    val regions = MutableLiveData<Data<UserRegionData>>(Data.Loading)
    val regionCode = MutableLiveData<Int>()

    init {
        disposables.add(openData.subscribe({ onOpenDataResult(this, it) }, {}))
        disposables.add(regionsUseCase.getRegionsFlowable().subscribe({ onDataResult(this, it) }, {}))
        disposables.add(Single.fromCallable(playlistRepository::getRegionCode).subscribe({ onIntegerResult(this, it) }, {}))
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        @JvmStatic
        fun onIntegerResult(viewModel: MainViewModel, regionCode: Int): Any {
            viewModel.regionCode.postValue(regionCode)
            return Unit
        }

        @JvmStatic
        fun onDataResult(viewModel: MainViewModel, data: Data<*>): Any {
            @Suppress("UNCHECKED_CAST")
            viewModel.regions.postValue(data as Data<UserRegionData>)
            return Unit
        }

        @JvmStatic
        fun onOpenDataResult(viewModel: MainViewModel, openData: OpenData): Any {
            viewModel.openData.postValue(openData)
            return Unit
        }

        /** A later choice of what to open. */
        @JvmStatic
        fun onOpenDataUpdate(viewModel: MainViewModel, openData: OpenData): Any {
            viewModel.openData.postValue(openData)
            return Unit
        }
    }
}
