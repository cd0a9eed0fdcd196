package ru.alnera.ads.api.domain

import ru.alnera.ads.api.data.models.SocDem
import ru.alnera.ads.api.data.models.parsers.vitrina.DataForSocDemParser

/** The channels' socio-demographic data: fetched from the ads server and kept in the ads database */
interface SocDemRepository {
    fun forceUpdate(channelId: Int, epgId: Long)
    suspend fun getSocDem(channelId: Int): SocDem?
    suspend fun onChannelChange(areaParamsData: List<DataForSocDemParser>, channelId: Int?)
}
