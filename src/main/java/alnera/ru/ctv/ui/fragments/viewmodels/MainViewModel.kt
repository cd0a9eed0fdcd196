package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.domain.models.Data
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.UserRegionData
import alnera.ru.domain.playlist.PlaylistRepository
import alnera.ru.domain.usecases.RegionsUseCase
import alnera.ru.domain.usecases.ReturnFromKidsUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/** The main screen's state: what the app opens, the regions to choose from and the playlist's region. */
class MainViewModel(
    openData: Observable<OpenData>,
    regionsUseCase: RegionsUseCase,
    private val returnFromKidsUseCase: ReturnFromKidsUseCase,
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

    /** Leaving the kids profile: the channel watched before it opens again. */
    fun returnFromKids() {
        disposables.add(returnFromKidsUseCase.get().subscribe({ onOpenDataUpdate(this, it) }, {}))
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

        @JvmStatic
        fun onOpenDataUpdate(viewModel: MainViewModel, openData: OpenData): Any {
            viewModel.openData.postValue(openData)
            return Unit
        }
    }
}
