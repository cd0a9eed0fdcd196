/*
 * Decides what to open at app start. resolveOpenSource keeps the push result for the intent when
 * it is a subscription or push channel, and otherwise uses the last viewed channel.
 * selectSplitPlayerSource then, in split-player mode, replaces anything but a last-channel result
 * with the first channel for tablets.
 */
package alnera.ru.domain.usecases

import android.content.Intent
import io.reactivex.Observable
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.utils.models.Configuration
import valvovia.functions.StartAppDispatcher
import io.reactivex.functions.Function
import valvovia.functions.ApplyDispatcher

class StartAppUseCase(
    private val pushUseCase: PushUseCase,
    private val presetsRepository: PresetsRepository,
    private val lastViewedChannelUseCase: LastViewedChannelUseCase,
    private val openFirstChannelUseCase: OpenFirstChannelUseCase,
    private val configuration: Configuration,
) {

    fun get(intent: Intent?): Observable<OpenData> {
        // The push result is flattened into an Observable through StartAppDispatcher(this, 1)
        // wrapped in ApplyDispatcher. The cast to Function is unchecked.
        return pushUseCase
            .get(intent, isStartCall = true)
            .flatMapObservable(ApplyDispatcher(16, StartAppDispatcher(this, 1)) as Function<OpenData, Observable<OpenData>>)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyLastViewedMapper(function: StartAppDispatcher, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyOpenDataMapper(function: StartAppDispatcher, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)

        @JvmStatic
        fun resolveOpenSource(useCase: StartAppUseCase, openData: OpenData): Any =
                if (openData is OpenData.OpenSubscription) {
                    // Subscription and push-channel results are emitted unchanged, without the
                    // last viewed lookup.
                    Observable.just(openData)
                } else if (openData is OpenData.OpenPushChannel) {
                    Observable.just(openData)
                } else {
                    // Any other OpenData is dropped in favour of the last viewed channel, whose
                    // result is then passed through StartAppDispatcher(useCase, 0).
                    val lastViewedChannelSource = useCase.lastViewedChannelUseCase.get().toObservable()
                        .flatMap(ApplyDispatcher(15, StartAppDispatcher(useCase, 0)) as Function<OpenData, Observable<OpenData>>)

                    lastViewedChannelSource
                }

        /**
         * With splitPlayer off, every result passes through unchanged. With it on, only
         * OpenLastChannel is kept, and any other result is replaced by the first-channel source
         * with isTablet = true.
         */
        @JvmStatic
        fun selectSplitPlayerSource(useCase: StartAppUseCase, lastViewedChannelData: OpenData): Any =
                        if (
                            useCase.configuration.splitPlayer &&
                            lastViewedChannelData !is OpenData.OpenLastChannel
                        ) useCase.openFirstChannelUseCase.get(isTablet = true)

                        else Observable.just(lastViewedChannelData)
    }
}
