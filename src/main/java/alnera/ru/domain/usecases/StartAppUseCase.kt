package alnera.ru.domain.usecases

import android.content.Intent
import io.reactivex.Observable
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.utils.models.Configuration

class StartAppUseCase(
    private val pushUseCase: PushUseCase,
    private val presetsRepository: PresetsRepository,
    private val lastViewedChannelUseCase: LastViewedChannelUseCase,
    private val openFirstChannelUseCase: OpenFirstChannelUseCase,
    private val configuration: Configuration,
) {

    /**
     * The push intent takes precedence. A subscription or push-channel result is emitted
     * unchanged, and only otherwise is the last viewed channel restored.
     */
    fun get(intent: Intent?): Observable<OpenData> {
        return pushUseCase
            .get(intent, isStartCall = true)
            .flatMapObservable { openData ->
                return@flatMapObservable if (openData is OpenData.OpenSubscription) {
                    Observable.just(openData)
                } else if (openData is OpenData.OpenPushChannel) {
                    Observable.just(openData)
                } else {
                    // With the split player, any result other than OpenLastChannel is replaced by
                    // the first channel opened in tablet mode. Otherwise the last-channel result
                    // passes through.
                    val lastViewedChannelSource = lastViewedChannelUseCase.get().toObservable().flatMap { lastViewedChannelData ->
                        return@flatMap if (
                            configuration.splitPlayer &&
                            lastViewedChannelData !is OpenData.OpenLastChannel
                        ) openFirstChannelUseCase.get(isTablet = true)

                        else Observable.just(lastViewedChannelData)
                    }

                    lastViewedChannelSource
                }
            }
    }
}
