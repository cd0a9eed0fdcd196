/*
 * Turns config data into the user's region selection and records region changes. Both getters map
 * the config stream through an ApplyDispatcher that wraps a RegionsDispatcher. mapData and
 * mapFlowableData pair the saved user region with the config's region code and region list.
 * setUserRegion writes a new region and related flags to PresetsRepository.
 */
package alnera.ru.domain.usecases

import io.reactivex.Flowable
import io.reactivex.Single
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.config.ConfigRepository
import alnera.ru.domain.config.ConfigUseCase
import alnera.ru.domain.models.Data
import alnera.ru.domain.models.UserRegionData
import alnera.ru.domain.models.config.ConfigData
import valvovia.functions.RegionsDispatcher
import valvovia.functions.ApplyDispatcher

class RegionsUseCase(
    private val configRepository: ConfigRepository,
    private val presetsRepository: PresetsRepository,
    private val configUseCase: ConfigUseCase,
) {

    /**
     * The cast to Single<Data<UserRegionData>> is unchecked, so a wrong element type only fails
     * later, where a value is used.
     */
    fun getRegions(): Single<Data<UserRegionData>> = configUseCase.getConfigOnce().map(ApplyDispatcher(12, RegionsDispatcher(this, 0))) as Single<Data<UserRegionData>>

    fun getRegionsFlowable(): Flowable<Data<UserRegionData>> = configUseCase.getConfigFlow().map(ApplyDispatcher(13, RegionsDispatcher(this, 1))) as Flowable<Data<UserRegionData>>

    /**
     * @return true if new userRegion is not equal saved userRegion
     */
    fun setUserRegion(newUserRegion: Int, name: String): Boolean {
        // The raw argument is compared, not the clamped value. With 0 saved, each call with -5
        // saves 0 again and returns true.
        return if (presetsRepository.getUserRegion() != newUserRegion) {
            presetsRepository.saveUserRegion(if (newUserRegion <= 0) 0 else newUserRegion)
            // Only a changed region saves the name and sets the two flags below. An unchanged
            // region leaves all of them as they were.
            presetsRepository.saveRegionName(name)
            presetsRepository.setUserIsNotIgnoreRegion()
            presetsRepository.setUpdatePlaylist(true)
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * Runs the dispatcher as a one-argument function. The cast fails if RegionsDispatcher is
         * not a Function1.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyMapper(function: RegionsDispatcher, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyFlowableMapper(function: RegionsDispatcher, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)

        /**
         * Loading is folded into Empty, so the one-shot result never reports Loading. The user
         * region is read from presets at the moment each value is mapped.
         */
        @JvmStatic
        fun mapData(useCase: RegionsUseCase, data: Data<ConfigData>): Any =
        when (data) {
            is Data.Empty, is Data.Loading -> Data.Empty
            is Data.Info -> Data.Info(
                UserRegionData(
                    useCase.presetsRepository.getUserRegion(),
                    data.item.region.code,
                    data.item.regions,
                )
            )
        }

        /**
         * Works like mapData but keeps Loading separate from Empty, since a flowable can emit it
         * before the config arrives.
         */
        @JvmStatic
        fun mapFlowableData(useCase: RegionsUseCase, data: Data<ConfigData>): Any =
        when (data) {
            is Data.Loading -> Data.Loading
            is Data.Empty -> Data.Empty
            is Data.Info -> Data.Info(
                UserRegionData(
                    useCase.presetsRepository.getUserRegion(),
                    data.item.region.code,
                    data.item.regions,
                )
            )
        }
    }
}
