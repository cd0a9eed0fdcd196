/*
 * Holds the main screen's LiveData. It is fed by five subscriptions started in init: what to open,
 * the region list, the stored region code read once, a config URL flow, and playlist updates. Rx
 * results arrive through consumer objects and are posted with postValue, so any thread may deliver
 * them. regionCode gets the first read and every later playlist update, so the latest post wins.
 * onCleared disposes the Rx subscriptions and cancels the coroutine scope.
 */
package alnera.ru.ctv.ui.fragments.viewmodels

import android.content.Context
import alnera.ru.domain.models.Data
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.UpdatePlaylistDataResult
import alnera.ru.domain.models.UserRegionData
import alnera.ru.data.repository.PlaylistRepositoryImpl
import alnera.ru.data.repository.config.ConfigRepositoryImpl
import alnera.ru.domain.usecases.RegionsUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.Single
import alnera.ru.domain.usecases.RegionCodeUseCase
import io.reactivex.disposables.CompositeDisposable
import valvovia.configcallbacks.MultiCallback
import valvovia.functions.ProfileDispatcher
import valvovia.mainscreen.ScreenErrorLogger
import valvovia.viewmodels.MainViewModelCallback
import valvovia.viewmodels.ViewModelConsumer
import valvovia.viewmodels.RumUrlCollector

/** The main screen's state: what the app opens, the regions to choose from and the playlist's region. */
class MainViewModel(
    openData: Observable<OpenData>,
    regionsUseCase: RegionsUseCase,
    playlistRepository: PlaylistRepositoryImpl,
    configRepository: ConfigRepositoryImpl,
) : ViewModel() {
    /**
     * Holds every Rx subscription made in init so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * SupervisorJob keeps one failed child from cancelling the others; the work runs on
     * Dispatchers.Default.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val openData = MutableLiveData<OpenData>()
    /**
     * Starts as Data.Loading, so observers see loading until the first result is posted.
     */
    val regions = MutableLiveData<Data<UserRegionData>>(Data.Loading)
    val regionCode = MutableLiveData<Int>()
    /**
     * Created here directly rather than passed in through the factory.
     */
    val regionCodeUseCase = RegionCodeUseCase()

    init {
        // Values that the filter rejects never reach openData.
        disposables.add(openData.filter(MultiCallback(10, ScreenErrorLogger(TAG))).subscribe(ViewModelConsumer(1, MainViewModelCallback(this, 3)), ViewModelConsumer(0, ScreenErrorLogger(TAG))))
        disposables.add(regionsUseCase.getRegionsFlowable().subscribe(ViewModelConsumer(3, MainViewModelCallback(this, 1)), ViewModelConsumer(2, ScreenErrorLogger(TAG))))
        // With no scheduler, fromCallable reads the code on the thread running init; a failure is
        // swallowed and regionCode stays unset until a playlist update.
        disposables.add(Single.fromCallable(playlistRepository::getRegionCode).subscribe(MainViewModelCallback(this, 0)::invoke, {}))
        // Collection lives in scope and stops at scope.cancel in onCleared.
        scope.launch { configRepository.getRumEventsUrl().collect(RumUrlCollector.INSTANCE) }
        disposables.add(playlistRepository.getPlaylistUpdates().subscribe(ViewModelConsumer(5, MainViewModelCallback(this, 2)), ViewModelConsumer(4, ScreenErrorLogger(TAG))))
    }

    override fun onCleared() {
        // clear disposes every subscription; the composite stays usable afterwards.
        disposables.clear()
        scope.cancel()
    }

    companion object {
        /** ConfigConsumer's steps: each value goes to the function it holds. */
        @JvmStatic
        fun forwardToCallback(function: MainViewModelCallback, value: Any?) {
            // Forwards the value unchanged.
            function.invoke(value)
        }

        @JvmStatic
        fun forwardToProfileDispatcher(function: ProfileDispatcher, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun passToCallback(function: MainViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        private const val TAG = "MainViewModel"

        /** Only something to open reaches the screen: nothing to open is logged, and the screen keeps what it shows */
        @JvmStatic
        fun testStatePredicate(state: ScreenErrorLogger, value: Any?): Boolean {
            // Example: OpenData.Nothing → logs "nothing to open" and returns false; any other
            // value → true with no log.
            if (value != OpenData.Nothing) return true
            state.invoke("nothing to open")
            return false
        }

        @JvmStatic
        fun acceptScreenState(function: ScreenErrorLogger, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptScreenStateUpdate(function: ScreenErrorLogger, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptScreenStateChange(function: ScreenErrorLogger, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackValue(function: MainViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackUpdate(function: MainViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackChange(function: MainViewModelCallback, value: Any?) {
            function.invoke(value)
        }
        @JvmStatic
        fun onIntegerResult(viewModel: MainViewModel, regionCode: Int): Any {
            // postValue from a non-main thread is delivered later on the main thread; only the
            // last of several quick posts is seen.
            viewModel.regionCode.postValue(regionCode)
            return Unit
        }

        /** The regions as the screen shows them; only a loaded list replaces the shown one when keepShown is set */
        @JvmStatic
        fun handleData(viewModel: MainViewModel, context: Context, keepShown: Boolean, data: Data<*>): Any {
            // Example: keepShown true with Data.Loading → nothing is posted and regions keeps its
            // last value; keepShown false → every state is posted.
            if (!keepShown || data is Data.Info) onDataResult(viewModel, data)
            return Unit
        }

        @JvmStatic
        fun onDataResult(viewModel: MainViewModel, data: Data<*>): Any {
            // The cast is unchecked: the type argument is erased, so only the Data type itself is
            // checked at run time.
            @Suppress("UNCHECKED_CAST")
            viewModel.regions.postValue(data as Data<UserRegionData>)
            return Unit
        }

        /** A new playlist is stored: its region is the playlist's region now. */
        @JvmStatic
        fun onPlaylistUpdateResult(viewModel: MainViewModel, result: UpdatePlaylistDataResult): Any {
            // Overrides any code posted earlier by the first read in init.
            viewModel.regionCode.postValue(result.regionCode)
            return Unit
        }

        @JvmStatic
        fun onOpenDataResult(viewModel: MainViewModel, openData: OpenData): Any {
            // Same post as onOpenDataUpdate, so the first value and later ones reach observers
            // alike.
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
