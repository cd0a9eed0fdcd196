/*
 * Converts socio-demographic data between the server's parsed answer, the two entities and SocDem.
 */
package ru.alnera.ads.api.data.models.mappers

import ru.alnera.ads.api.data.models.SocDem
import ru.alnera.ads.api.data.models.entities.socDem.SocDemEntity
import ru.alnera.ads.api.data.models.entities.socDem.SocioDemographicsEntity
import ru.alnera.ads.api.data.models.parsers.socDem.SocDemBodyParser
import ru.alnera.ads.api.data.models.parsers.vitrina.DataForSocDemParser

/**
 * Stored rows become the model's map; the (channel_id, key) primary key keeps the keys unique.
 */
fun SocDemEntity.toSocDem(socioDemographics: List<SocioDemographicsEntity>) = SocDem(
    mhVtrId = mhVtrId,
    recheckOnChannelChange = recheckOnChannelChange,
    expiryDateInMill = expiryDate,
    socioDemographics = socioDemographics.associate { it.key to it.value },
)

/**
 * Takes the expiry as epoch milliseconds from the caller, because the parser holds it as a string.
 */
fun SocDemBodyParser.toSocDemEntity(channelId: Int, expiryDate: Long) =
    SocDemEntity(channelId, mhVtrId, recheckOnChannelChange, expiryDate)

/**
 * Makes one row per entry: {age=25-34} for channel 7 gives (7, age, 25-34).
 */
@Suppress("UNUSED_PARAMETER")
fun SocDemBodyParser.toSocioDemographicsEntityList(channelId: Int, dataForSocDem: DataForSocDemParser) =
    socioDemographics.map { (key, value) -> SocioDemographicsEntity(channelId, key, value) }
