/*
 * Tracks the current channel, programme id and request parameters, and decides when the remote
 * source must fetch fresh data. Reads are served only from the local source. onChannelChange sets
 * the channel and parameters, and requests when the cached data is missing, expired or flagged for
 * recheck; a null channel clears that state. forceUpdate does nothing useful until onChannelChange
 * has stored both a channel and parameters.
 */
package ru.alnera.ads.api.data.repository.socDem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.alnera.ads.api.data.models.SocDem
import ru.alnera.ads.api.data.models.parsers.vitrina.DataForSocDemParser
import ru.alnera.ads.api.data.models.utils.Utils
import ru.alnera.ads.api.domain.SocDemRepository
import ru.alnera.ads.utils.AdsLogger
import ru.alnera.ads.utils.AdsTuning

class SocDemRepositoryImpl(
    private val socDemRemoteSource: SocDemRemoteSource,
    private val socDemLocalSource: SocDemLocalSource,
) : SocDemRepository {

    private var dataForSocDem: DataForSocDemParser? = null
    @Volatile
    private var currentChannelId: Int? = null
    @Volatile
    private var currentEpgId: Long? = null

    override fun forceUpdate(channelId: Int, epgId: Long) {
        // Runs on an IO thread because the remote request blocks.
        CoroutineScope(Dispatchers.IO).launch {
            // Skip when the same programme of the same channel was already handled; the check and
            // the record are one step, so two quick calls request once.
            synchronized(this@SocDemRepositoryImpl) {
                if (currentChannelId == channelId && currentEpgId == epgId) {
                    return@launch
                }
                // The programme id is recorded before the request runs, so a repeat with the same
                // pair is skipped whatever the request's outcome.
                currentEpgId = epgId
            }
            // Requests for the channel stored by onChannelChange, not for the channelId argument.
            requestSocDem()
        }
    }

    override suspend fun getSocDem(channelId: Int): SocDem? {
        AdsLogger.d("ads_soc_dem_repository", "getSocDem getChannelId = $channelId")

        // Never triggers a request; data missing locally yields null.
        return socDemLocalSource.getSocDemForChannel(channelId)
    }

    override suspend fun onChannelChange(areaParamsData: List<DataForSocDemParser>, channelId: Int?) {
        if (channelId != null) {
            // An empty list leaves all stored state unchanged.
            if (areaParamsData.isEmpty()) return
            val dataForSocDem = areaParamsData.first()

            // When the first entry equals the stored one and the channel is the same, nothing
            // changes and no request is made.
            if (dataForSocDem != this.dataForSocDem || currentChannelId != channelId) {
                this.dataForSocDem = dataForSocDem

                AdsLogger.d(
                    "ads_soc_dem_repository",
                    "onChannelChange currentChannelId = $currentChannelId, channelId = $channelId, url = ${dataForSocDem.socApiUrl}"
                )
                // A new channel clears the programme id, so the next forceUpdate requests for any
                // programme. When only the parameters changed for the same channel, they are
                // stored for later requests but nothing is fetched here.
                if (currentChannelId != channelId) {
                    currentChannelId = channelId
                    currentEpgId = null
                    val socDemEntity = socDemLocalSource.getSocDemForChannel(channelId)
                    // For example, a cached entry whose expiry has passed, or whose recheck flag
                    // is set, is fetched again even though data exists.
                    if (socDemEntity == null || Utils.isSocDemOutOfDate(socDemEntity.expiryDateInMill) || socDemEntity.recheckOnChannelChange) {
                        requestSocDem()
                        return
                    }
                }

            }
        } else {
            // With no channel or parameters, later requestSocDem calls do nothing; currentEpgId is
            // left as it was.
            currentChannelId = null
            dataForSocDem = null
            AdsLogger.d("ads_soc_dem_repository", "exitToChannelList currentChannelId = null")
        }
    }

    private fun requestSocDem() {
        currentChannelId?.let { channelId ->
            dataForSocDem?.let { dataForSocDem ->
                if (!AdsTuning.isMuteVitrina) {
                    socDemRemoteSource.requestSocDem(dataForSocDem, channelId)
                }
            }
        }
    }
}
