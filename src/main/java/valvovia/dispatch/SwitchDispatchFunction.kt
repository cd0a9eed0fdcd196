/*
 * Packs many unrelated one-argument callbacks into one function type, choosing the call by an
 * integer code fixed at construction. Each call of invoke switches on kind, casts the captured
 * target and the incoming value to the types that branch expects, and returns whatever the
 * selected call yields. Target and kind are plain public fields, so whoever creates the function
 * must pair each code with a matching target; a mismatch only shows up when the function is
 * invoked.
 */
package valvovia.dispatch

import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import com.applovin.sdk.AppLovinSdkConfiguration
import com.startapp.sdk.internal.x9

import java.util.Locale
import java.util.concurrent.Callable

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.sequences.Sequence

import alnera.ru.common.models.epg.QueueChannelData
import alnera.ru.ctv.Billing.ui.EmailTransferSubscriptionFragment
import alnera.ru.ctv.Billing.ui.GeneratingSubscriptionQrFragment
import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.ViewModels.SubscriptionBuyViewModel
import alnera.ru.ctv.ViewModels.SubscriptionEmailTransferViewModel
import alnera.ru.ctv.ViewModels.SubscriptionTransferViewModel
import alnera.ru.ctv.ViewModels.SubscriptionViewModel
import alnera.ru.ctv.ui.dialogs.ExitDialog
import alnera.ru.ctv.ui.ext.UiStateObserver
import alnera.ru.ctv.ui.fragments.channels.ChannelsListUiState
import alnera.ru.ctv.ui.fragments.viewmodels.ChannelListViewModel
import alnera.ru.domain.usecases.KidsModeUseCase
import alnera.ru.domain.usecases.PremiumIconUseCase
import alnera.ru.domain.usecases.ReturnFromKidsUseCase
import alnera.ru.epg.repository.sources.remote.EpgQueueData
import alnera.ru.epg.repository.sources.remote.EpgRemoteSource

import org.json.JSONArray

import ru.alnera.ads.api.data.database.dao.AdsChannelsDefaultsDao_Impl
import ru.alnera.ads.banners.ad.applovin.ApplovinBanner

import tv.alnera.adsmodule.AdsModule
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.YooMoneyWebPaymentStrategy
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui.YooMoneyWebViewFragment

/**
 * Single one-argument function whose behaviour is chosen by [kind];
 * [target] is the captured object the selected branch works on.
 */
class SwitchDispatchFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Every branch casts with as, so a target or value of the wrong type for the chosen kind
     * throws ClassCastException, and a null value fails any cast to a non-null type.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Codes 0 through 3 hand the received list to the matching subscription view model;
            // codes 5 through 7 do the same for the use cases.
            0 -> SubscriptionBuyViewModel.onListReceived(target as SubscriptionBuyViewModel, value as List<*>)
            1 -> SubscriptionEmailTransferViewModel.onListReceived(target as SubscriptionEmailTransferViewModel, value as List<*>)
            2 -> SubscriptionTransferViewModel.onListReceived(target as SubscriptionTransferViewModel, value as List<*>)
            3 -> SubscriptionViewModel.onListReceived(target as SubscriptionViewModel, value as List<*>)
            // Passes the manager as target and the method info as value, and returns that call's
            // result.
            4 -> x9.a(target as InputMethodManager, value as InputMethodInfo)
            5 -> KidsModeUseCase.onListReceived(target as KidsModeUseCase, value as List<*>)
            6 -> PremiumIconUseCase.onListReceived(target as PremiumIconUseCase, value as List<*>)
            7 -> ReturnFromKidsUseCase.onListReceived(target as ReturnFromKidsUseCase, value as List<*>)
            // Formats one collection element, writing (this Collection) when the element is the
            // collection itself so a self-containing collection does not recurse into its own
            // string; a null element prints as null.
            8 -> if (value === (target as AbstractCollection<*>)) "(this Collection)" else value.toString()
            // Formats a map entry as key=value, replacing either side that is the map itself with
            // (this Map); for a map m holding key a mapped to m, this yields a=(this Map).
            9 -> (target as AbstractMap<*, *>).let { map -> (value as Map.Entry<*, *>).let { (if (it.key === map) "(this Map)" else it.key.toString()) + "=" + (if (it.value === map) "(this Map)" else it.value.toString()) } }
            10 -> ExitDialog.onBackPressed(target as ExitDialog, value as OnBackPressedCallback)
            11 -> {
                // Unboxes the index; a non-Int value fails the cast before the array is read.
                val intValue = value as Int
                AdsModule.itemAt(target as JSONArray, intValue)
            }
            12 -> AdsChannelsDefaultsDao_Impl.queryPattern(target as AdsChannelsDefaultsDao_Impl, value as SQLiteConnection)
            13 -> MainActivity.onBooleanChanged(target as MainActivity, value as Boolean)
            14 -> UiStateObserver.onStateChanged(target as UiStateObserver, value)
            // Codes 15 to 18 pass the ref, callable, connection manager or query as target, with
            // the list, connection, database or statement as value.
            15 -> AmbiguousColumnResolver.c(target as Ref.ObjectRef<*>, value as List<*>)
            16 -> CoroutinesRoom.Companion.a(target as Callable<*>, value as SQLiteConnection)
            17 -> RoomConnectionManager.a(target as RoomConnectionManager, value as SupportSQLiteDatabase)
            18 -> RoomSQLiteQuery.a(target as RoomSQLiteQuery, value as SQLiteStatement)
            // Here the target is the channel data and each queue item arrives as the value.
            19 -> EpgRemoteSource.mapQueueData(target as QueueChannelData, value as EpgQueueData)
            20 -> YooMoneyWebPaymentStrategy.onPurchasesError(target as RequestPurchasesListener, value as Throwable)
            21 -> YooMoneyWebViewFragment.onBooleanChanged(target as YooMoneyWebViewFragment, value as Boolean)
            22 -> EmailTransferSubscriptionFragment.onListReceived(target as EmailTransferSubscriptionFragment, value as List<*>)
            23 -> {
                val booleanValue = value as Boolean
                GeneratingSubscriptionQrFragment.onBooleanChanged(target as GeneratingSubscriptionQrFragment, booleanValue)
            }
            24 -> TransferSubscriptionFragment.onListReceived(target as TransferSubscriptionFragment, value as List<*>)
            25 -> ChannelListViewModel.onUiState(target as ChannelListViewModel, value as ChannelsListUiState)
            26 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(
                target as Locale,
                value as SupportSQLiteDatabase,
            )
            27 -> ApplovinBanner.onSdkInitialized(target as ApplovinBanner, value as AppLovinSdkConfiguration)
            // Returns a Boolean test of the value against the captured class; a null value yields
            // false.
            28 -> (target as Class<*>).isInstance(value)
            else -> {
                // Every other code, including negative ones, acts as a non-null check: a null
                // value throws IllegalArgumentException naming the captured sequence.
                if (value == null) {
                    throw IllegalArgumentException("null element found in " + (target as Sequence<*>) + ".")
                }
                // A non-null value is returned unchanged, so code 29 with value x returns x.
                value
            }
        }
    }
}
