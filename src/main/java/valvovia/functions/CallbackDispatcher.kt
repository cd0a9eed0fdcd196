/*
 * Turns many different three-value calls into one Function1 type: each instance captures a
 * receiver, an argument and a case number, and invoke passes those two plus the single call
 * argument to the handler that the case number selects. Most cases write an entity or a list
 * through a Room DAO on the SQLiteConnection given as the call argument; others hand data to
 * payment, subscription, dialog, migration or observer code. Two cases run inline: case 12
 * compiles and binds a SQL statement before passing it on, and case 13 works as a
 * remove-first-match predicate. Receiver, argument and case number never change after
 * construction, so state carried between calls lives only in the Ref holders some cases receive.
 */
package valvovia.functions

import androidx.lifecycle.Observer
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram

import kotlin.jvm.internal.Ref

import alnera.ru.ctv.Billing.mvvm.data.LiveDataHasSubscribed
import alnera.ru.ctv.Billing.ui.GeneratingSubscriptionQrFragment
import alnera.ru.ctv.Billing.ui.SubscriptionFragment
import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment
import alnera.ru.ctv.Dialogs.qualityDialog.QualityDialogFragment
import alnera.ru.ctv.Others.ViewExt
import alnera.ru.ctv.databinding.DialogQualityBinding
import alnera.ru.data.local.AdsBeatDao_Impl
import alnera.ru.data.local.AdsBeatGlobalDao_Impl
import alnera.ru.data.local.AdsDao_Impl
import alnera.ru.data.local.AdsTeletargetDao_Impl
import alnera.ru.data.local.AutoPauseDao_Impl
import alnera.ru.domain.ProfileType
import alnera.ru.domain.models.config.AdsBeatGlobalData
import alnera.ru.domain.models.config.AutoPause
import alnera.ru.domain.models.config.PackData
import alnera.ru.domain.usecases.LastViewedChannelUseCase
import alnera.ru.storage.database.RoomMigration
import alnera.ru.storage.database.dao.EpgCacheDao_Impl
import alnera.ru.storage.database.dao.EpgDao_Impl
import alnera.ru.storage.database.dao.config.ConfigDao_Impl
import alnera.ru.storage.database.dao.playlist.ChannelCacheDao_Impl
import alnera.ru.storage.database.dao.playlist.DemoChannelDao_Impl
import alnera.ru.storage.database.dao.playlist.FavouriteChannelDao_Impl
import alnera.ru.storage.database.dao.playlist.PlaylistDao_Impl
import alnera.ru.storage.database.dao.playlist.category.CategoryDao_Impl
import alnera.ru.storage.database.dao.vod.VodViewHistoryDao_Impl
import alnera.ru.storage.models.config.RegionEntity
import alnera.ru.storage.models.epg.EpgCacheEntity
import alnera.ru.storage.models.playlist.ChannelCacheEntity
import alnera.ru.storage.models.playlist.ChannelEntity
import alnera.ru.storage.models.playlist.DemoChannelEntity
import alnera.ru.storage.models.playlist.FavouriteChannelEntity

import ru.alnera.ads.api.data.database.dao.socDem.SocioDemographicsDao_Impl

import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.DeviceData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.data.ConfirmationData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.data.YMWPurchaseData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.YooMoneyWebPaymentStrategy

import valvovia.query.QueryBindings

/**
 * Each instance is bound to one case for its whole life; the same receiver and argument are reused
 * on every invoke, and only p1 changes from call to call.
 */
class CallbackDispatcher(
    val receiver: Any?,
    val argument: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Returns whatever the selected handler returns; if receiver, argument or p1 does not match
     * the type its case expects, the cast throws before the handler runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Cases 0 to 28 are matched by value; every other number, negative ones included, goes to
        // the final else branch.
        return when (caseId) {
            0 -> LastViewedChannelUseCase.processChannelsForProfile(
                receiver as LastViewedChannelUseCase,
                argument as ProfileType,
                p1 as List<Nothing>
            )

            // In the DAO cases p1 is always the SQLiteConnection; most take the DAO as receiver
            // and the data to write as argument, but case 25 reverses that order.
            1 -> SocioDemographicsDao_Impl.insertSocioDemographicsEntities(
                receiver as SocioDemographicsDao_Impl,
                argument as List<Nothing>,
                p1 as SQLiteConnection
            )

            // Here the receiver is a function value and the strategy is the argument, the reverse
            // of case 3, where the strategy is the receiver.
            2 -> YooMoneyWebPaymentStrategy.handleConfirmationData(
                receiver as (Any?) -> Unit,
                argument as YooMoneyWebPaymentStrategy,
                p1 as ConfirmationData
            )

            3 -> YooMoneyWebPaymentStrategy.handlePurchaseData(
                receiver as YooMoneyWebPaymentStrategy,
                argument as RequestPurchasesListener,
                p1 as YMWPurchaseData
            )

            // Receiver is the database being migrated; both strings are handed to the migration
            // step unchanged.
            4 -> RoomMigration.runMigrationStep(
                receiver as SupportSQLiteDatabase,
                argument as String,
                p1 as String
            )

            5 -> EpgCacheDao_Impl.writeEpgCacheEntity(
                receiver as EpgCacheDao_Impl,
                argument as EpgCacheEntity,
                p1 as SQLiteConnection
            )

            6 -> EpgDao_Impl.writeEpgList(
                receiver as EpgDao_Impl,
                argument as List<Nothing>,
                p1 as SQLiteConnection
            )

            // The receiver is a Ref.ObjectRef, a mutable box that can be shared with the code that
            // built this dispatcher, so a value stored in it is visible there too.
            7 -> GeneratingSubscriptionQrFragment.handlePackData(
                receiver as Ref.ObjectRef<String>,
                argument as GeneratingSubscriptionQrFragment,
                p1 as PackData
            )

            8 -> SubscriptionFragment.handleSubscriptionList(
                receiver as SubscriptionFragment,
                argument as LiveDataHasSubscribed.SubscribeInfo,
                p1 as List<Nothing>
            )

            9 -> TransferSubscriptionFragment.handleDeviceData(
                receiver as TransferSubscriptionFragment,
                argument as List<String>,
                p1 as DeviceData
            )

            10 -> ConfigDao_Impl.writeRegionEntity(
                receiver as ConfigDao_Impl,
                argument as RegionEntity,
                p1 as SQLiteConnection
            )

            // Receiver is a SQL string and argument its array of bind values, applied to the
            // database that arrives as p1.
            11 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(
                receiver as String,
                argument as Array<Any?>,
                p1 as SupportSQLiteDatabase
            )

            12 -> {
                // Compiles the stored SQL on the database passed as p1, binds the stored values,
                // then calls the function held in argument with the bound statement and returns
                // its result.
                val query = receiver as QueryBindings
                val sqLiteStatement = (p1 as SupportSQLiteDatabase).compileStatement(query.sql)
                // Binds each argument by its type code: 1 long, 2 double, 3 string, 4 blob, 5 null
                for (i in 1 until query.bindingTypes.size) {
                    // The loop starts at 1 because statement parameter indexes are 1-based, so
                    // slot 0 of each array is never read; with bindingTypes of size 3, parameters
                    // 1 and 2 are bound. A type code outside 1 to 5 leaves that parameter unbound.
                    when (query.bindingTypes[i]) {
                        1 -> sqLiteStatement.bindLong(i, query.longBindings[i])
                        2 -> sqLiteStatement.bindDouble(i, query.doubleBindings[i])
                        3 -> {
                            // The non-null assertion throws if a slot is marked as string but
                            // holds null; the blob case below fails the same way.
                            sqLiteStatement.bindString(i, query.stringBindings[i]!!)
                        }

                        4 -> {
                            sqLiteStatement.bindBlob(i, query.blobBindings[i]!!)
                        }

                        5 -> sqLiteStatement.bindNull(i)
                    }
                }
                (argument as (SupportSQLiteProgram) -> Any?).invoke(sqLiteStatement)
            }

            // Acts as a predicate that returns false exactly once, for the first p1 equal to
            // argument, and true for all others; for argument "a" and items a, b, a it yields
            // false, true, true. The flag lives in the shared BooleanRef, so once set it stays set
            // for later calls and for any other holder of that ref.
            13 -> (receiver as Ref.BooleanRef).let { removed ->
                if (!removed.element && p1 == argument) { removed.element = true; false } else true
            }

            // The channel cache, demo and favourite cases each write one entity through their DAO
            // on the given connection.
            14 -> ChannelCacheDao_Impl.writeChannelCacheEntity(
                receiver as ChannelCacheDao_Impl,
                argument as ChannelCacheEntity,
                p1 as SQLiteConnection
            )

            15 -> DemoChannelDao_Impl.writeDemoChannelEntity(
                receiver as DemoChannelDao_Impl,
                argument as DemoChannelEntity,
                p1 as SQLiteConnection
            )

            16 -> FavouriteChannelDao_Impl.writeFavouriteChannelEntity(
                receiver as FavouriteChannelDao_Impl,
                argument as FavouriteChannelEntity,
                p1 as SQLiteConnection
            )

            // Cases 17 and 19 are the list forms of cases 16 and 18 on the same DAOs.
            17 -> FavouriteChannelDao_Impl.writeFavouriteChannelList(
                receiver as FavouriteChannelDao_Impl,
                argument as List<FavouriteChannelEntity>,
                p1 as SQLiteConnection
            )

            18 -> PlaylistDao_Impl.writeChannelEntity(
                receiver as PlaylistDao_Impl,
                argument as ChannelEntity,
                p1 as SQLiteConnection
            )

            19 -> PlaylistDao_Impl.writeChannelList(
                receiver as PlaylistDao_Impl,
                argument as List<ChannelEntity>,
                p1 as SQLiteConnection
            )

            // Passes the dialog's view binding together with the list received in p1.
            20 -> QualityDialogFragment.bindQualityList(
                receiver as QualityDialogFragment,
                argument as DialogQualityBinding,
                p1 as List<Nothing>
            )

            21 -> CategoryDao_Impl.writeCategoryList(
                receiver as CategoryDao_Impl,
                argument as List<Nothing>,
                p1 as SQLiteConnection
            )

            22 -> VodViewHistoryDao_Impl.writeViewHistoryList(
                receiver as VodViewHistoryDao_Impl,
                argument as List<Nothing>,
                p1 as SQLiteConnection
            )

            // p1 is forwarded with no cast, so any value, null included, reaches the observer
            // helper along with the shared observer reference.
            23 -> ViewExt.forwardToObserver(
                receiver as Ref.ObjectRef<Observer<Any?>>,
                argument as Observer<Any?>,
                p1
            )

            24 -> AdsBeatDao_Impl.writeAdsBeatList(
                receiver as AdsBeatDao_Impl,
                argument as List<Nothing>,
                p1 as SQLiteConnection
            )

            // Receiver is the SQL text and argument the DAO, the reverse of the other DAO cases,
            // so a dispatcher built with them in the usual order fails its first cast.
            25 -> AdsBeatDao_Impl.executeAdsBeatStatement(
                receiver as String,
                argument as AdsBeatDao_Impl,
                p1 as SQLiteConnection
            )

            26 -> AdsBeatGlobalDao_Impl.writeAdsBeatGlobal(
                receiver as AdsBeatGlobalDao_Impl,
                argument as AdsBeatGlobalData,
                p1 as SQLiteConnection
            )

            27 -> AdsDao_Impl.writeAdsList(
                receiver as AdsDao_Impl,
                argument as List<Nothing>,
                p1 as SQLiteConnection
            )

            // Any caseId not matched above, such as 29 or -1, falls to the else branch, which
            // writes auto-pause data and casts receiver to AutoPauseDao_Impl.
            28 -> AdsTeletargetDao_Impl.runInsertAdsTeletargetData(
                receiver as AdsTeletargetDao_Impl,
                argument as List<Nothing>,
                p1 as SQLiteConnection
            )

            else -> AutoPauseDao_Impl.writeAutoPause(
                receiver as AutoPauseDao_Impl,
                argument as AutoPause,
                p1 as SQLiteConnection
            )
        }
    }
}
