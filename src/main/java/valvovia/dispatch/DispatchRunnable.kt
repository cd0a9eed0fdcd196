/*
 * Stores up to four values and, when run, passes them to one method chosen by the opcode. Each
 * branch casts the stored fields to the types its callee expects, so whoever builds the runnable
 * must fill the fields in the order that branch reads them. A wrong type fails when run is called,
 * not when the runnable is built. The fields are read-only, so an instance takes the same branch
 * every time it runs. Opcodes 0 to 23 have their own branches, and every other value falls to the
 * last one.
 */
package valvovia.dispatch

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.b1
import com.applovin.impl.h2
import com.applovin.impl.l2
import com.applovin.impl.y1
import com.applovin.impl.z1
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinSdk
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.impl.g2
import com.chartboost.sdk.impl.`v1$a`
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.my.target.ob
import com.my.target.t5
import com.my.target.y2
import com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.smaato.sdk.core.util.fi.Consumer
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.AdPayload
import com.yandex.div.histogram.DivParsingHistogramReporterImpl
import com.yandex.div.state.DivStateCacheImpl
import com.ysocorp.ysonetwork.YNManager
import com.ysocorp.ysonetwork.enums.YNEnumPlacementType

import java.io.File

import kotlin.Lazy
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import alnera.ru.ctv.Billing.ui.TransferSubscriptionDialog
import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment
import alnera.ru.ctv.ui.viewholders.EpgViewHolder

import org.json.JSONObject

import ru.alnera.ads.ad.initApplovinSdk

import tv.alnera.androidbillingmodule.service.DeviceData

/**
 * Runs one of several deferred calls, chosen by [opcode], with up to four stored arguments.
 */
class DispatchRunnable(
    val opcode: Int,
    val target: Any?,
    val argument: Any?,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {
    /**
     * Returns nothing itself: the effect is whatever the selected callee does, and any exception
     * it throws, including a failed cast, reaches whoever ran the Runnable.
     */
    override fun run() {
        // For example, opcode 9 always reaches EpgViewHolder.bindEpgData, while 24 or -1 reaches
        // the else branch.
        when (this.opcode) {
            0 -> {
                // The List cast checks only that secondArg is a List, not the type of its
                // elements.
                TransferSubscriptionFragment.handleTransferDeviceData(this.target as TransferSubscriptionDialog, this.argument as TransferSubscriptionFragment, this.firstArg as DeviceData, this.secondArg as List<*>)
            }
            1 -> {
                LevelPlayNativeAd.b(this.target as LevelPlayNativeAd, this.argument as AdapterNativeAdData, this.firstArg as AdapterNativeAdViewBinder, this.secondArg as AdInfo)
            }
            2 -> {
                // The ObjectRef in secondArg is a mutable holder, so the callee and the creator
                // share whatever element it holds.
                com.chartboost.sdk.impl.a_2.a(this.target as Ad, this.argument as com.chartboost.sdk.impl.a_2, this.firstArg as String, this.secondArg as Ref.ObjectRef<*>)
            }
            3 -> {
                // Both String casts are to a non-null type, so a null in argument or firstArg
                // fails here.
                g2.a(this.target as g2, this.argument as String, this.firstArg as String, this.secondArg as StartCallback)
            }
            4 -> {
                `v1$a`.a(this.target as `v1$a`, this.argument as Context, this.firstArg as com.chartboost.sdk.internal.Model.a_2, this.secondArg as String)
            }
            5 -> {
                // The two Consumer values in argument and secondArg have erased type arguments, so
                // swapping them at creation still passes the casts and only changes which consumer
                // the callee gets in each position.
                SmaatoSdkRepository.i(this.target as SmaatoSdkRepository, this.argument as Consumer<*>, this.firstArg as SomaAdRequest, this.secondArg as Consumer<*>)
            }
            6 -> {
                DefaultScheduler.b(this.target as DefaultScheduler, this.argument as TransportContext, this.firstArg as TransportScheduleCallback, this.secondArg as EventInternal)
            }
            7 -> {
                // Here target holds an Activity, not a YNManager, because the call is static.
                YNManager.c(this.target as Activity, this.argument as YNManager.YNRequest, this.firstArg as YNEnumPlacementType, this.secondArg as String)
            }
            8 -> {
                DivStateCacheImpl.c(this.target as DivStateCacheImpl, this.argument as String, this.firstArg as String, this.secondArg as String)
            }
            9 -> {
                // The two ObjectRef holders on either side of the string pass each other's casts,
                // so mixing them up would not fail here.
                EpgViewHolder.bindEpgData(this.target as EpgViewHolder, this.argument as Ref.ObjectRef<*>, this.firstArg as String, this.secondArg as Ref.ObjectRef<*>)
            }
            10 -> {
                // Calls a top-level function, not a member, and the Function1 cast does not check
                // its parameter or return types.
                initApplovinSdk(this.target as String, this.argument as Context, this.firstArg as AppLovinSdk, this.secondArg as Function1<*, *>)
            }
            11 -> {
                // The Lazy cast does not check the lazy value's type, so a wrong value would fail
                // only when the callee reads it.
                VungleInitializer.a(this.target as Context, this.argument as String, this.firstArg as VungleInitializer, this.secondArg as Lazy<*>)
            }
            12 -> {
                MediaSourceEventListener.EventDispatcher.b(this.target as MediaSourceEventListener.EventDispatcher, this.argument as MediaSourceEventListener, this.firstArg as MediaSource.MediaPeriodId, this.secondArg as MediaLoadData)
            }
            13 -> {
                // Opcodes 13 and 14 read the same types from argument, firstArg and secondArg, but
                // 13 passes target as an ordinary first parameter.
                ob.b(this.target as ob, this.argument as String, this.firstArg as t5.a_2, this.secondArg as Context)
            }
            // This is the only branch that calls an instance method on target: target is the
            // receiver, and only the other three fields become arguments.
            14 -> {
                (this.target as y2).a(this.argument as String, this.firstArg as t5.a_2, this.secondArg as Context)
            }
            15 -> {
                // Here target is the JSONObject, and the reporter instance is in argument.
                DivParsingHistogramReporterImpl.a(this.target as JSONObject, this.argument as DivParsingHistogramReporterImpl, this.firstArg as String, this.secondArg as String)
            }
            16 -> {
                // Here target is a File, and the listener instance is in argument.
                `BaseAdLoader$assetDownloadListener$1`.a(this.target as File, this.argument as `BaseAdLoader$assetDownloadListener$1`, this.firstArg as DownloadRequest, this.secondArg as BaseAdLoader)
            }
            17 -> {
                // Opcodes 17 and 18 call two different static helpers of the same class. This one
                // needs three File values around the payload.
                `MraidJsLoader$downloadJs$1$2`.b(this.target as File, this.argument as File, this.firstArg as AdPayload, this.secondArg as File)
            }
            18 -> {
                // Here target is expected to hold the download error, not a listener or a File.
                `MraidJsLoader$downloadJs$1$2`.a(this.target as AssetDownloadListener.DownloadError, this.argument as DownloadRequest, this.firstArg as AdPayload, this.secondArg as File)
            }
            19 -> {
                b1.c(this.target as b1, this.argument as com.applovin.impl.adview.a_2, this.firstArg as Activity, this.secondArg as String)
            }
            20 -> {
                com.applovin.impl.f_2.a(this.target as com.applovin.impl.f_2, this.argument as com.applovin.impl.f_2.b_2, this.firstArg as String, this.secondArg as String)
            }
            21 -> {
                // Unlike the other branches, this one passes the fields out of order: firstArg and
                // secondArg come first, and the ViewGroup stored in argument is the last
                // parameter.
                h2.c(this.target as h2, this.firstArg as Context, this.secondArg as AppLovinFullscreenAdViewObserver, this.argument as ViewGroup)
            }
            22 -> {
                // Here target holds the event listener, not an l2 instance.
                l2.r(this.target as AppLovinAdViewEventListener, this.argument as AppLovinAd, this.firstArg as AppLovinAdView, this.secondArg as AppLovinAdViewDisplayErrorCode)
            }
            23 -> {
                z1.a(this.target as z1, this.argument as String, this.firstArg as y1, this.secondArg as JSONObject)
            }
            else -> {
                // Reached for 24 and every other value outside 0 to 23. It uses the exoplayer2
                // types, which differ from the androidx.media3 types in opcode 12, so fields built
                // for one of these branches fail the casts of the other.
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.d(this.target as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher, this.argument as com.google.android.exoplayer2.source.MediaSourceEventListener, this.firstArg as com.google.android.exoplayer2.source.MediaSource.MediaPeriodId, this.secondArg as com.google.android.exoplayer2.source.MediaLoadData)
            }
        }
    }
}
