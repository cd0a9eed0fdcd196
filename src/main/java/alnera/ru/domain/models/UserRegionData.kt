package alnera.ru.domain.models

import alnera.ru.domain.models.config.RegionData

/** The user's chosen region, the region the config detected and the regions to choose from. */
data class UserRegionData(
    val userRegion: Int,
    val regionCode: Int,
    val regions: List<RegionData>,
) {
    fun getRegionFromRegionCode(code: Int): RegionData = regions.first { it.code == code }
}
