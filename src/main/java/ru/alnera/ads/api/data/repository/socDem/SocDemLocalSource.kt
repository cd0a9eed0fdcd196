/*
 * Reads and deletes a channel's socio-demographic data through two DAOs of the ads database. One
 * holds a per-channel record carrying expiry and recheck values, and the other holds the rows that
 * are combined with that record into a SocDem.
 */
package ru.alnera.ads.api.data.repository.socDem

import ru.alnera.ads.api.data.database.AdsDatabase
import ru.alnera.ads.api.data.models.SocDem
import ru.alnera.ads.api.data.models.mappers.toSocDem

class SocDemLocalSource(private val adsDataBase: AdsDatabase) {

    fun getSocDemForChannel(channelId: Int): SocDem? {
        val socioDemographicsEntityList = adsDataBase
            .socioDemographicsDao()
            .getSocioDemographicsForChannel(channelId)

        // A channel with no rows yields null without the record table ever being read.
        if (socioDemographicsEntityList.isEmpty()) {
            return null
        }

        val socDemEntity = adsDataBase.socDemDao().getSocDemForChannel(channelId)

        // The result is also null when rows exist but the channel has no record.
        return socDemEntity?.toSocDem(socioDemographicsEntityList)
    }

    fun deleteSocDemForChannel(channelId: Int) {
        adsDataBase.socDemDao().clear(channelId)
        adsDataBase.socioDemographicsDao().clear(channelId)
    }

    fun getExpiryDateForChannel(channelId: Int): Long? {
        return adsDataBase.socDemDao().getExpiryDateForChannel(channelId)
    }

    fun getRecheckFlagForChannel(channelId: Int): Boolean? {
        return adsDataBase.socDemDao().getRecheckFlagForChannel(channelId)
    }
}
