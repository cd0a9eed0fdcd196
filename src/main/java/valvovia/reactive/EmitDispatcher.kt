/*
 * Routes each value to a target through an integer kind, reaching the target by casting. Most
 * kinds write the value into app state, such as a view model, an ads component, a fragment or a
 * session store, or call a method on it. Kind 0 instead drives a Reactive Streams FlowSubscription
 * and enforces its requested demand. Visibility errors are suppressed so it can reach internal
 * library members. A wrong pairing of kind and target fails with ClassCastException inside emit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package valvovia.reactive

import android.app.Activity
import android.graphics.Rect
import android.util.Log
import androidx.activity.Api26Impl
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveDataScope
import androidx.paging.CachedPageEventFlow
import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl
import io.reactivex.ObservableEmitter
import kotlin.collections.IndexedValue
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.reactive.FlowSubscription
import kotlinx.coroutines.suspendCancellableCoroutine
import alnera.ru.ctv.Advert.AndroidAdsManager
import alnera.ru.ctv.ui.fragments.channels.ChannelListFragment
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment
import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel
import alnera.ru.epg.repository.sources.remote.EpgRemoteSource
import valvovia.logging.LogUtil
import valvovia.state.StateHolder
import valvovia.text.TextUtil
import ru.alnera.ads.RepositoryManager
import ru.alnera.ads.api.data.repository.ads.AdsRepositoryImpl
import ru.alnera.ads.banners.BannersManager
import ru.alnera.ads.events.StandaloneEvent
import ru.alnera.ads.slots.CacheStore
import ru.alnera.ads.slots.base.managerstate.ManagerState
import ru.alnera.ads.slots.midroll.MidRollManager
import ru.alnera.ads.utils.AdsLogger

// Forwards each emitted value to the target selected by kind
class EmitDispatcher(val target: Any?, val kind: Int) : FlowCollector<Any?> {
    /**
     * Kind 12 path: the event goes into the flow's shared source first, and it is passed to the
     * page controller only after that emit returns.
     */
    suspend fun emitPageEvent(event: IndexedValue<*>) {
        val flow = target as CachedPageEventFlow<*>
        (flow.mutableSharedSrc as MutableSharedFlow<Any?>).emit(event)
        flow.pageController.b(event)
    }
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val flowSubscription = target as FlowSubscription<Any?>
                flowSubscription.subscriber.onNext(value)
                // Reads the requested-count updater reflectively and decrements it once per
                // delivered item. When demand drops to 0 or below, e.g. 1 requested and 1
                // delivered, the coroutine suspends and its continuation is stored in the producer
                // field.
                if ((FlowSubscription::class.java.getMethod("access\$getRequested\$volatile\$FU").invoke(null) as AtomicLongFieldUpdater<FlowSubscription<*>>).decrementAndGet(flowSubscription as FlowSubscription<*>) <= 0) {
                    suspendCancellableCoroutine<Unit> {
                        (FlowSubscription::class.java.getMethod("access\$getProducer\$volatile\$FU").invoke(null) as AtomicReferenceFieldUpdater<FlowSubscription<*>, Any?>).set(flowSubscription as FlowSubscription<*>, it)
                    }
                } else {
                    // While demand remains, ensureActive throws CancellationException if the
                    // subscription's coroutine was cancelled, which stops collection.
                    flowSubscription.coroutineContext.ensureActive()
                }
            }
            1 -> {
                (target as LiveDataScope<Any?>).emit(value)
            }
            // The cast to Any throws on a null value before onNext is reached.
            2 -> {
                (target as ObservableEmitter<Any?>).onNext(value as Any)
            }
            3 -> {
                Api26Impl.setPipParamsSourceRectHint(target as Activity, value as Rect)
            }
            4 -> {
                (target as PagerState).settledPage
            }
            5 -> {
                // The safe call drops the event when no standalone ad interface is set.
                val event = value as StandaloneEvent
                (target as AndroidAdsManager).standaloneAdInterface?.onStandaloneEvent(event)
            }
            // Ignores the value and only turns off the refresh indicator.
            6 -> {
                (target as ChannelListFragment).binding.swipeRefreshChannelsLayout.isRefreshing =
                    false
            }
            7 -> {
                // Only true triggers a queue load; false is ignored.
                if (value as Boolean) {
                    (target as EpgRemoteSource).tryToLoadFromQueue()
                }
            }
            8 -> {
                (target as AdsRepositoryImpl).adsRemoteSource.loadingWithoutTimeout()
            }
            9 -> {
                // Logs the new state, then revalidates banners whether it is true or false.
                Log.d("SidebarBanners", "banners state: ${value as Boolean}")
                (target as SidebarFragment).validateBanners()
            }
            10 -> {
                (target as BannersManager).bannersData = value as List<*>
            }
            11 -> {
                // Any Number is accepted and truncated, e.g. 77L and 77.9 both give region code
                // 77.
                val intValue = (value as Number).toInt()
                LogUtil.logValue(intValue, "region latets ", "MainViewModelTest")
                (target as MainViewModel).regionCodeUseCase.setRegionCode(intValue)
            }
            12 -> {
                emitPageEvent(value as IndexedValue<*>)
            }
            // trySend never suspends and its result is discarded, so a full or closed channel
            // drops the signal.
            13 -> {
                (target as Channel<Unit>).trySend(value as Unit)
            }
            14 -> {
                // Null values are skipped. A non-null value must be a String; it replaces the
                // stored VPAID URL and is then logged.
                value?.let {
                    val cacheStore =
                        target as CacheStore
                    cacheStore.vPaidUrl = it as String
                    AdsLogger.i(msg = TextUtil.concat("Yandex VPAID URL updated: ", cacheStore.vPaidUrl))
                }
            }
            15 -> {
                value?.let {
                    // Unlike kind 11, this cast needs exactly an Int. The value is scaled by 1000
                    // before it is stored, e.g. 15 becomes 15000.
                    val intValue = it as Int
                    (target as RepositoryManager)._interstitialTimeoutFlowMillis.value = intValue * 1000
                    AdsLogger.d("ads_timeout", "interstitialTimeOut: $intValue")
                }
            }
            16 -> {
                (target as MidRollManager).currentStateName =
                    (value as ManagerState).getCurrentNameState()
            }
            17 -> {
                (target as SessionDatastoreImpl).currentSessionFromDatastore.set(value as FirebaseSessionsData)
            }
            // The state's value is itself a (Boolean) -> Unit callback, which is invoked with the
            // emitted Boolean.
            18 -> {
                ((target as State<*>).value as (Boolean) -> Unit).invoke(value as Boolean)
            }
            // Any Number is converted to Float, e.g. 3 becomes 3.0f.
            19 -> {
                (target as StateHolder).state.value = (value as Number).toFloat()
            }
            else -> {
                (target as MutableCollection<Any?>).add(value);
            }
        }
    }
}
