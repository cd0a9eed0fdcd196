// Several callbacks below reach library members that are internal to their modules.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package valvovia.callbacks

import android.view.View

import androidx.activity.FullyDrawnReporter
import androidx.activity.compose.`ReportDrawnKt$ReportDrawnWhen$1$1$invoke$$inlined$onDispose$1`
import androidx.activity.compose.`ReportDrawnKt$ReportDrawnWhen$1$1$invoke$$inlined$onDispose$2`
import androidx.arch.core.util.Function
import androidx.collection.LruCache
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.`LazySaveableStateHolder$SaveableStateProvider$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.`BringIntoViewRequesterKt$bringIntoViewRequester$2$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.cancelsTextSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MediatorLiveData

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.teleport.core.webview.NativeResolveMessage
import com.teleport.core.webview.NativeSendMessage
import com.yandex.div.core.player.DivPlayerView
import com.yandex.div.core.util.ImageRepresentation
import com.yandex.div.core.view2.divs.DivBaseBinder
import com.yandex.div.core.view2.divs.DivImageBinder
import com.yandex.div.core.view2.divs.VisibilityAwareAdapter
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout
import com.yandex.div.core.view2.divs.widgets.LoadableImage
import com.yandex.div.core.view2.errors.VariableAdapter.VariableViewHolder
import com.yandex.div.core.view2.errors.VariableMonitor
import com.yandex.div.data.Variable
import com.yandex.div.internal.Assert
import com.yandex.div2.DivImageScale
import com.yandex.div2.DivVideoScale
import com.yandex.div2.DivVisibility

import io.ktor.http.Parameters
import io.ktor.http.encodedPath
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationStopping
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.application.ApplicationEnvironment
import io.ktor.server.engine.EnginePipeline
import io.ktor.server.engine.installDefaultTransformations
import io.ktor.server.response.ResponsePushBuilder

import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.MutexImpl

import valvovia.activity.FullyDrawnCallbackWrapper
import valvovia.engine.ShutdownHookRunnable
import valvovia.engine.StartupTimer
import valvovia.futures.FutureContinuationHolder
import valvovia.futures.FutureUtils
import valvovia.lazylayout.SaveableStateHolder
import valvovia.player.DivPlayerUtils
import valvovia.reactive.SubscriptionCanceller
import valvovia.relocation.BringIntoViewHolder
import valvovia.relocation.BringIntoViewRequest
import valvovia.strings.StringConcat
import valvovia.variables.VariablePair
import valvovia.video.ScaleTypeMapper

import org.reactivestreams.Subscription

/**
 * A single one-argument function that dispatches on [caseId] to one of several unrelated callbacks.
 */
class SwitchLambda(
    val target: Any?,
    val argument: Any?,
    val caseId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the case-13 callback: the image is the target and the function the argument.
     */
    constructor(function: Function1<*, *>, image: LoadableImage) : this(
        target = image,
        argument = function,
        caseId = 13,
    )

    /**
     * Each case casts p1, target and argument to its own types, so a caseId paired with the wrong
     * objects fails with ClassCastException. Most cases return Unit; cases 1, 5, 16, 21, 23 and
     * the else branch return a value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Reads the pending value and resets the state to 0f before calling the consumer: with
        // 4.5f pending, the consumer gets 4.5f and the state holds 0f.
        0 -> {
            (p1 as Number).toLong()
            target as UpdatableAnimationState
            val scheduledAnimation = target.value
            target.value = 0f
            (argument as Function1<Float, Unit>).invoke(scheduledAnimation)
            Unit
        }
        // p1 is the async completion callback and argument the request. The font-list adapter is
        // tried first, and the platform adapter only when the first returns null.
        1 -> {
            val successCallback = p1 as Function1<TypefaceResult.Immutable, Unit>
            target as FontFamilyResolverImpl
            // These are private fields of the resolver, so they are read reflectively. A renamed
            // field throws NoSuchFieldException.
            val fontListFontFamilyTypefaceAdapter =
                FontFamilyResolverImpl::class.java.getDeclaredField("fontListFontFamilyTypefaceAdapter").apply { isAccessible = true }.get(target) as FontListFontFamilyTypefaceAdapter
            val platformFontLoader = target.platformFontLoader
            val createDefaultTypeface =
                FontFamilyResolverImpl::class.java.getDeclaredField("createDefaultTypeface").apply { isAccessible = true }.get(target) as (TypefaceRequest) -> Any
            val resolvedFont = fontListFontFamilyTypefaceAdapter.resolve(
                typefaceRequest = argument as TypefaceRequest,
                platformFontLoader = platformFontLoader,
                onAsyncCompletion = successCallback,
                createDefaultTypeface = createDefaultTypeface
            ) ?: run {
                val fontFamilyTypefaceAdapter =
                    FontFamilyResolverImpl::class.java.getDeclaredField("platformFamilyTypefaceAdapter").apply { isAccessible = true }.get(target) as PlatformFontFamilyTypefaceAdapter
                // If this adapter also yields null, resolution ends with IllegalStateException
                // instead of a null result.
                fontFamilyTypefaceAdapter.resolve(
                    argument as TypefaceRequest,
                    platformFontLoader,
                    successCallback,
                    createDefaultTypeface
                ) ?: throw IllegalStateException("Could not load font")
            }
            resolvedFont
        }
        // Cacheable results are stored in the private LRU cache under the request. Other results
        // remove any entry for that request, so later lookups miss it.
        2 -> {
            val result = p1 as TypefaceResult
            val cache = target as TypefaceRequestCache
            synchronized(cache.lock) {
                if (result.cacheable) {
                    (TypefaceRequestCache::class.java.getDeclaredField("resultCache").apply { isAccessible = true }.get(cache) as LruCache<TypefaceRequest, TypefaceResult>).put(argument as TypefaceRequest, result)
                } else {
                    (TypefaceRequestCache::class.java.getDeclaredField("resultCache").apply { isAccessible = true }.get(cache) as LruCache<TypefaceRequest, TypefaceResult>).remove(argument as TypefaceRequest)
                }
            }
            Unit
        }
        // p1, the completion cause, is only cast; the outcome is read from the Deferred itself.
        3 -> {
            p1 as Throwable?
            try {
                // getCompleted throws the Deferred's own failure, or IllegalStateException if it
                // has not completed. Either error, or one from completing, goes to
                // completeExceptionally.
                FutureUtils.complete(
                    target as CompletableFuture<Any?>,
                    (argument as Deferred<Any?>).getCompleted(),
                )
            } catch (error: Throwable) {
                FutureUtils.completeExceptionally(
                    target as CompletableFuture<Any?>,
                    error,
                )
            }
            Unit
        }
        // Cancels the future and drops the holder's continuation reference.
        4 -> {
            p1 as Throwable?
            FutureUtils.cancel(target as CompletableFuture<Any>)
            (argument as FutureContinuationHolder).cont = null
            Unit
        }
        // Formats one log line: the command identical (===) to target is marked " > " and all
        // others get three spaces of the same width. The processor's private toStringForLog text
        // follows.
        5 -> {
            val command = p1 as EditCommand
            val marker = if (target === command) " > " else "   "
            StringConcat.newBuilder(marker)
                .append(EditProcessor::class.java.getDeclaredMethod("toStringForLog", EditCommand::class.java)
                    .apply { isAccessible = true }.invoke(argument as EditProcessor, command) as String)
                .toString()
        }
        // Stamps the start time, merges the engine's pipelines into the application and installs
        // Ktor's defaults.
        6 -> {
            val app: Application = p1 as Application
            run {
                target as StartupTimer
                // startMillis is stamped only when starting is false. While starting is true, the
                // earlier stamp is kept for case 7.
                if (target.starting) return@run
                target.startMillis = System.currentTimeMillis()
                Unit
            }
            app.receivePipeline.merge((argument as EnginePipeline).receivePipeline)
            app.sendPipeline.merge(argument.sendPipeline)
            app.receivePipeline.installDefaultTransformations()
            app.sendPipeline.installDefaultTransformations()
            // These installers are not public, so they are found by name and invoked statically
            // with a null receiver, in this order. A missing method throws NoSuchMethodException.
            for (step in listOf("installDefaultInterceptors", "installDefaultTransformationChecker")) {
                Class.forName("io.ktor.server.engine.BaseApplicationEngineKt").getDeclaredMethod(step, Application::class.java)
                    .apply { isAccessible = true }.invoke(null, app)
            }
            Unit
        }
        // With startMillis 10000 and now 12500 the log reports 2.5 seconds; dividing by 1000.0
        // keeps the fraction.
        7 -> {
            p1 as Application
            run {
                target as StartupTimer
                val timeMillis = System.currentTimeMillis()
                val elapsedSeconds = (timeMillis - target.startMillis) / 1000.0
                val environment = argument as ApplicationEnvironment
                // The first call logs a start and clears starting, so every later call reports an
                // auto-reload.
                if (target.starting) {
                    environment.log.info("Application started in $elapsedSeconds seconds.")
                    target.starting = false
                } else {
                    environment.log.info("Application auto-reloaded in $elapsedSeconds seconds.")
                }
            }
            Unit
        }
        // Registers the hook both as an ApplicationStopping listener and as a JVM shutdown hook.
        8 -> {
            p1 as Application
            run {
                val monitor = (target as ApplicationEngine).environment.monitor
                val hook = argument as ShutdownHookRunnable
                monitor.subscribe(
                    ApplicationStopping,
                    ApplicationStopListener(hook, 7),
                )
                // Runtime.addShutdownHook throws IllegalArgumentException for an already
                // registered hook, and IllegalStateException once shutdown has begun.
                Runtime.getRuntime().addShutdownHook(hook)
            }
            Unit
        }
        // The canceller built from the subscription runs as the Function0 given to
        // withSubscriptionLock. p1 is not consulted, and a null target fails at !!.
        9 -> {
            p1 as Throwable?
            // the awaiting subscriber is an anonymous class of kotlinx-coroutines-reactive: its lock step runs by name
            target!!.javaClass.getDeclaredMethod("withSubscriptionLock", Function0::class.java).apply { isAccessible = true }
                .invoke(target, SubscriptionCanceller(argument as Subscription, 3))
            Unit
        }
        // Sets the mapped source value on the mediator; LiveData.setValue must run on the main
        // thread.
        10 -> {
            (target as MediatorLiveData<Any?>).value =
                (argument as Function1<Any?, Any?>).invoke(p1)
            Unit
        }
        // Same as case 10, with an arch-core Function called through apply.
        11 -> {
            (target as MediatorLiveData<Any?>).value =
                (argument as Function<Any?, Any?>).apply(p1)
            Unit
        }
        12 -> {
            val builder = p1 as ResponsePushBuilder
            builder.url.encodedPath = target as String

            // Clearing first replaces instead of merging: with a=1 present and argument b=2, only
            // b=2 remains.
            builder.url.encodedParameters.clear()
            builder.url.encodedParameters.appendAll(argument as Parameters)
            Unit
        }
        // The result, possibly null, reaches the callback before the loading task is cleaned up.
        13 -> {
            val result = p1 as ImageRepresentation?
            (argument as Function1<Any?, Any?>).invoke(result)
            (target as LoadableImage).cleanLoadingTask()
            Unit
        }
        // Writes the params, serialized with the Moshi in argument, as the next writer value. Case
        // 15 does the same for send messages.
        14 -> {
            val writer = p1 as JsonWriter
            val message = target as NativeResolveMessage
            writer.value(message.params.toJson(argument as Moshi))
            Unit
        }
        15 -> {
            val writer = p1 as JsonWriter
            val message = target as NativeSendMessage
            writer.value(message.params.toJson(argument as Moshi))
            Unit
        }
        // Drops the key from the registered keys and returns the onDispose object built from
        // holder and key.
        16 -> {
            p1 as DisposableEffectScope
            val holder = target as SaveableStateHolder
            holder.registeredKeys.remove(argument)
            `LazySaveableStateHolder$SaveableStateProvider$1$invoke$$inlined$onDispose$1`(holder, argument)
        }
        // Cases 17 and 18 forward the value in p1 to the binder with the view held in argument.
        17 -> {
            (target as DivBaseBinder).applyAccessibilityStateDescription(
                argument as View,
                p1 as String,
            )
            Unit
        }
        18 -> {
            (target as DivImageBinder).applyImageScale(
                argument as DivImageView,
                p1 as DivImageScale,
            )
            Unit
        }
        // The when covers all three DivVideoScale values and has no else branch.
        19 -> {
            val scale = p1 as DivVideoScale
            DivPlayerUtils.setScale(target as DivPlayerView, scale)
            (argument as ScaleTypeMapper).scaleType = when (scale) {
                DivVideoScale.FILL -> ScaleTypeMapper.fillScaleType
                DivVideoScale.NO_SCALE -> ScaleTypeMapper.noScaleType
                DivVideoScale.FIT -> ScaleTypeMapper.fitScaleType
            }
            Unit
        }
        20 -> {
            val visibility = p1 as DivVisibility
            // Only the index is used; the IndexedValue's value is ignored.
            val index = (argument as IndexedValue<*>).index
            (target as VisibilityAwareAdapter).updateItemVisibility(index, visibility)
            Unit
        }
        // Returns the argument-free onDispose object when the reporter has already reported.
        // Otherwise it returns one holding a wrapper of the reporter and the Function0.
        21 -> {
            p1 as DisposableEffectScope?
            val reporter = target as FullyDrawnReporter
            if (reporter.isFullyDrawnReported) {
                `ReportDrawnKt$ReportDrawnWhen$1$1$invoke$$inlined$onDispose$1`()
            } else {
                val callback = FullyDrawnCallbackWrapper(reporter, argument as Function0<*>)
                `ReportDrawnKt$ReportDrawnWhen$1$1$invoke$$inlined$onDispose$2`(callback)
            }
        }
        // MutexImpl.unlock throws IllegalStateException if the mutex is unlocked or held by
        // another owner.
        22 -> {
            p1 as Throwable?
            (target as MutexImpl).unlock(argument)
            Unit
        }
        // The requester must also be a BringIntoViewHolder, or the cast fails.
        23 -> {
            p1 as DisposableEffectScope
            val requester = target as BringIntoViewRequester
            val requests = (requester as BringIntoViewHolder).requests
            val request = argument as BringIntoViewRequest
            requests.add(request)
            `BringIntoViewRequesterKt$bringIntoViewRequester$2$1$invoke$$inlined$onDispose$1`(requester, request)
        }
        24 -> (target as DivTabsBinder).run {
            val tab = (p1 as Number).toLong()
            // Stored before the pager check, so it is kept even when there is no adapter or pager.
            oldDivSelectedTab = tab
            val pager = (argument as DivTabsLayout).divTabsAdapter?.pager
            if (pager != null) {
                // Clamps values outside the Int range instead of truncating them.
                val highBits = tab shr 31
                // tab shr 31 is 0 or -1 only when tab fits an Int. For 3000000000 it is 1, so the
                // index clamps to Int.MAX_VALUE, while -5 gives -1 and stays -5.
                val index = if (highBits != 0L && highBits != -1L) {
                    if (Assert.isEnabled()) {
                        StringConcat.concat(tab, "Unable convert '", "' to Int")
                    }
                    if (tab > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    tab.toInt()
                }
                // Skips scrolling to the page already shown.
                if (pager.currentItemIndex != index) {
                    pager.smoothScrollTo(index)
                }
            }
            Unit
        }
        // Inserts argument at the index in target; an index below 0 or above the size throws
        // IndexOutOfBoundsException.
        25 -> (p1 as MutableList<Any?>).add(
            index = target as Int,
            element = argument,
        )
        26 -> {
            (target as VariableViewHolder).variableMutator.invoke(
                (argument as VariablePair).first,
                argument.second,
                p1 as String
            )
            Unit
        }
        27 -> {
            (target as VariableMonitor).apply {
                saveVariable(p1 as Variable, argument as String)
                // Notifies only after the save, so listeners run after the value is stored.
                notifyOnChange()
            }
            Unit
        }
        28 -> {
            p1 as TextFieldValue
            // Compares by equality with target, which is fixed at construction, so each call is
            // checked against that same value, not the previous p1.
            if ((target as TextFieldValue?) != p1)
                (argument as Function1<Any?, Any?>).invoke(p1)
            Unit
        }
        else -> {
            // Returns true and deselects only when the handle is in Selection and the event
            // cancels selection; otherwise it returns false.
            val keyEvent = p1 as androidx.compose.ui.input.key.KeyEvent
            when {
                (target as LegacyTextFieldState).handleState != HandleState.Selection || !keyEvent.cancelsTextSelection() -> false
                else -> {
                    (argument as TextFieldSelectionManager).deselect()
                    true
                }
            }
        }
    }
}
