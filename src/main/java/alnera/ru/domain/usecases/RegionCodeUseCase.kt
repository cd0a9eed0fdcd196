package alnera.ru.domain.usecases

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The playlist's region code, as the latest playlist gives it. */
class RegionCodeUseCase {
    private val code = MutableStateFlow(0)
    val regionCode: StateFlow<Int> = code

    fun setRegionCode(regionCode: Int) {
        code.value = regionCode
    }
}
