/*
 * Sends a profile statistics event until one has gone out. send fetches the user's region data on
 * an IO thread and passes each result to a ProfileDispatcher. sendProfileStatistics builds the
 * event from the region name, PresetsRepository settings and ConditionsData, then sets the shared
 * eventWasSent flag.
 */
package alnera.ru.domain.usecases

import android.annotation.SuppressLint
import io.reactivex.schedulers.Schedulers
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.ProfileType
import alnera.ru.domain.StatisticSingleton
import alnera.ru.domain.models.ConditionsData
import alnera.ru.domain.models.Data
import alnera.ru.domain.models.UserRegionData
import alnera.ru.domain.utils.ChannelsDisplayMods
import valvovia.functions.ProfileDispatcher

class SendProfileUseCase(
    private val regionsUseCase: RegionsUseCase,
    private val presetsRepository: PresetsRepository,
    private val statisticSingleton: StatisticSingleton,
    private val conditionsData: ConditionsData,
    private val isoLanguage: String,
) {

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped. The
     * subscription ends once the Single emits or fails.
     */
    @SuppressLint("CheckResult")
    fun send(profileType: ProfileType, isUserHasActiveSubscription: Boolean) {
        // The flag is set only after an Info value has been sent. Calls made before that, or after
        // an Empty result, each start a new request.
        if (!eventWasSent) {
            // Both subscribing and observing use the IO scheduler. No error consumer is passed, so
            // a failure goes to RxJavaPlugins' error handler.
            regionsUseCase.getRegions()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe { ProfileDispatcher(this, profileType, isUserHasActiveSubscription, 0).invoke(it) }
        }
    }

    companion object {
        /** ConfigConsumer's steps: each value goes to the function it holds. */
        @JvmStatic
        fun invokeConsumer(function: ProfileDispatcher, value: Any?) {
            function.invoke(value)
        }

        /** Sends the profile statistics once the regions are known */
        @JvmStatic
        fun sendProfileStatistics(useCase: SendProfileUseCase, profileType: ProfileType, isUserHasActiveSubscription: Boolean, data: Data<UserRegionData>): Any {
            with(useCase) {
                // Empty and Loading send nothing and leave the flag false, so a later send call
                // can try again.
                when (data) {
                    is Data.Empty -> {}
                    is Data.Loading -> {}
                    is Data.Info -> {
                        // Sends profile statistics with the user's region name and settings
                        var regionName: String? = null
                        try {
                            // Any exception from the code lookup is caught below, so it only
                            // leaves the name out of the event.
                            val userRegionName = data.item.getRegionFromRegionCode(data.item.userRegion)
                            regionName = userRegionName.name
                        } catch (e: Exception) {
                            // region lookup failed, the region name stays null
                        }

                        // The first argument is the negation of getAdv().
                        statisticSingleton.sendProfile(
                            !presetsRepository.getAdv(),
                            presetsRepository.getSubscriptionName(),
                            regionName,
                            presetsRepository.getMoscowFlag(),
                            presetsRepository.isAdaptiveTheme(conditionsData.tvMode),
                            presetsRepository.getQuality(),
                            presetsRepository.getMobilePriority(),
                            presetsRepository.getUserTimeZone(),
                            conditionsData.versionName,
                            conditionsData.tvMode,
                            presetsRepository.isLocationAllow(),
                            profileType,
                            isoLanguage,
                            ChannelsDisplayMods.fromInt(presetsRepository.getChannelsDisplayMode()),
                            isUserHasActiveSubscription
                        )
                        // This is set only after sendProfile returns, so if sendProfile throws,
                        // the flag stays false.
                        eventWasSent = true
                    }
                }
            }
            // Unit is returned to satisfy the declared Any return type.
            return Unit
        }

        /**
         * Held in the companion object, so this flag is shared by every SendProfileUseCase
         * instance in the process: once an event is sent, later calls send nothing.
         */
        private var eventWasSent = false
    }
}
