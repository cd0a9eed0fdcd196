package ru.alnera.ads.api.data.database

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ru.alnera.ads.api.data.database.dao.ads.AdsTargetDao
import ru.alnera.ads.api.data.database.dao.ads.AdsTargetDao_Impl
import ru.alnera.ads.api.data.database.dao.socDem.SocDemDao
import ru.alnera.ads.api.data.database.dao.socDem.SocDemDao_Impl
import ru.alnera.ads.api.data.database.dao.socDem.SocioDemographicsDao
import ru.alnera.ads.api.data.database.dao.socDem.SocioDemographicsDao_Impl
import ru.alnera.ads.api.data.database.dao.teletarget.AdsTeletargetDao
import ru.alnera.ads.api.data.database.dao.teletarget.AdsTeletargetDao_Impl
import ru.alnera.ads.api.data.database.dao.teletarget.TeletargetTzDao
import ru.alnera.ads.api.data.database.dao.teletarget.TeletargetTzDao_Impl

/** The ads module's database: ads targeting, the channels' socio-demographic data and teletarget. */
class AdsDatabase : RoomDatabase() {
    private val adsTargetDao by lazy { AdsTargetDao_Impl(this) }
    private val socDemDao by lazy { SocDemDao_Impl(this) }
    private val socioDemographicsDao by lazy { SocioDemographicsDao_Impl(this) }
    private val adsTeletargetDao by lazy { AdsTeletargetDao_Impl(this) }
    private val teletargetTzDao by lazy { TeletargetTzDao_Impl(this) }

    fun adsTargetDao(): AdsTargetDao = adsTargetDao
    fun socDemDao(): SocDemDao = socDemDao
    fun socioDemographicsDao(): SocioDemographicsDao = socioDemographicsDao
    fun adsTeletargetDao(): AdsTeletargetDao = adsTeletargetDao
    fun teletargetTzDao(): TeletargetTzDao = teletargetTzDao

    override fun createAllTables(connection: SQLiteConnection) {
        SCHEMA.forEach { connection.execSQL("CREATE TABLE IF NOT EXISTS $it") }
    }

    companion object {
        const val NAME = "ads.db"

        private val SCHEMA = listOf(
            "`ads_target` (`id` INTEGER NOT NULL, `totalBid` TEXT NOT NULL, `limit` TEXT NOT NULL, `offset` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "`soc_dem` (`channel_id` INTEGER NOT NULL, `mh_vtr_id` TEXT NOT NULL, `recheck_on_channel_change` INTEGER NOT NULL, `expiry_date` INTEGER NOT NULL, PRIMARY KEY(`channel_id`))",
            "`socio_demographics` (`channel_id` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`channel_id`, `key`))",
            "`ads_teletarget` (`channel_id` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`channel_id`))",
            "`teletarget_tz` (`channel_id` TEXT NOT NULL, `tz` TEXT NOT NULL, PRIMARY KEY(`channel_id`, `tz`))",
        )
    }
}
