package alnera.ru.domain.usecases.onboarding

import alnera.ru.domain.models.Data
import alnera.ru.domain.models.UserRegionData
import alnera.ru.domain.usecases.RegionsUseCase
import io.reactivex.Flowable
import valvovia.configcallbacks.MultiCallback
import valvovia.dispatch.ChannelConfigHolder

/** The onboarding's region dialog: offered with the config's regions while the viewer has chosen none. */
class RegionDialogUseCase(private val regionsUseCase: RegionsUseCase) {

    /** The regions to offer with the config's own region (regionCode), each time the config brings them */
    fun get(): Flowable<UserRegionData> =
        regionsUseCase.getRegionsFlowable().filter(MultiCallback(3, ChannelConfigHolder(2))).map { (it as Data.Info).item }

    companion object {
        @JvmStatic
        fun testRegionPredicate(holder: ChannelConfigHolder, value: Any?): Boolean = holder.invoke(value) as Boolean

        /** Loaded regions, and no region of the viewer's yet */
        @JvmStatic
        fun isRegionToChoose(data: Data<*>): Any = data is Data.Info && (data.item as UserRegionData).userRegion == 0

        @JvmStatic
        fun applyRegionMapper(function: ChannelConfigHolder, value: Any?): Any? = function.invoke(value)
    }
}
