/*
 * Room database of the ads module, holding 18 tables and one DAO for each. Each DAO is built
 * lazily with this database as its RoomDatabase and handed out typed as its interface.
 * createAllTables creates the tables from the SCHEMA list, so the column lists there must agree
 * with what the DAOs' SQL reads and writes.
 */
package ru.alnera.ads.api.data.database

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ru.alnera.ads.api.data.database.dao.AdsBannersDao
import ru.alnera.ads.api.data.database.dao.AdsBannersDao_Impl
import ru.alnera.ads.api.data.database.dao.AdsBeatDao
import ru.alnera.ads.api.data.database.dao.AdsBeatDao_Impl
import ru.alnera.ads.api.data.database.dao.AdsBeatGlobalDao
import ru.alnera.ads.api.data.database.dao.AdsBeatGlobalDao_Impl
import ru.alnera.ads.api.data.database.dao.AdsBodyPrimitivesDao
import ru.alnera.ads.api.data.database.dao.AdsBodyPrimitivesDao_Impl
import ru.alnera.ads.api.data.database.dao.AdsChannelsDao
import ru.alnera.ads.api.data.database.dao.AdsChannelsDao_Impl
import ru.alnera.ads.api.data.database.dao.AdsChannelsDefaultsDao
import ru.alnera.ads.api.data.database.dao.AdsChannelsDefaultsDao_Impl
import ru.alnera.ads.api.data.database.dao.AdsFastMidrollTimeoutsDao
import ru.alnera.ads.api.data.database.dao.AdsFastMidrollTimeoutsDao_Impl
import ru.alnera.ads.api.data.database.dao.AdsGlobalDao
import ru.alnera.ads.api.data.database.dao.AdsGlobalDao_Impl
import ru.alnera.ads.api.data.database.dao.AdsMidrollChannelsDao
import ru.alnera.ads.api.data.database.dao.AdsMidrollChannelsDao_Impl
import ru.alnera.ads.api.data.database.dao.AdsMidrollsPatternDao
import ru.alnera.ads.api.data.database.dao.AdsMidrollsPatternDao_Impl
import ru.alnera.ads.api.data.database.dao.AdsReplaceParamDao
import ru.alnera.ads.api.data.database.dao.AdsReplaceParamDao_Impl
import ru.alnera.ads.api.data.database.dao.AdsVpaidDao
import ru.alnera.ads.api.data.database.dao.AdsVpaidDao_Impl
import ru.alnera.ads.api.data.database.dao.ads.AdsDao
import ru.alnera.ads.api.data.database.dao.ads.AdsDao_Impl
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

/** The ads module's database: the ads settings, ads targeting, the channels' socio-demographic data and teletarget. */
class AdsDatabase : RoomDatabase() {
    /**
     * Each DAO is built on its first request and the same instance is returned afterwards.
     * Kotlin's lazy is synchronized by default, so two threads asking at the same moment still
     * share one instance.
     */
    private val adsBannersDao by lazy { AdsBannersDao_Impl(this) }
    private val adsBeatDao by lazy { AdsBeatDao_Impl(this) }
    private val adsBeatGlobalDao by lazy { AdsBeatGlobalDao_Impl(this) }
    private val adsBodyPrimitivesDao by lazy { AdsBodyPrimitivesDao_Impl(this) }
    private val adsChannelsDao by lazy { AdsChannelsDao_Impl(this) }
    private val adsChannelsDefaultsDao by lazy { AdsChannelsDefaultsDao_Impl(this) }
    private val adsFastMidrollTimeoutsDao by lazy { AdsFastMidrollTimeoutsDao_Impl(this) }
    private val adsGlobalDao by lazy { AdsGlobalDao_Impl(this) }
    private val adsMidrollChannelsDao by lazy { AdsMidrollChannelsDao_Impl(this) }
    private val adsMidrollsPatternDao by lazy { AdsMidrollsPatternDao_Impl(this) }
    private val adsReplaceParamDao by lazy { AdsReplaceParamDao_Impl(this) }
    private val adsVpaidDao by lazy { AdsVpaidDao_Impl(this) }
    private val adsDao by lazy { AdsDao_Impl(this) }
    private val adsTargetDao by lazy { AdsTargetDao_Impl(this) }
    private val socDemDao by lazy { SocDemDao_Impl(this) }
    private val socioDemographicsDao by lazy { SocioDemographicsDao_Impl(this) }
    private val adsTeletargetDao by lazy { AdsTeletargetDao_Impl(this) }
    private val teletargetTzDao by lazy { TeletargetTzDao_Impl(this) }

    /**
     * These accessors return the lazily built DAOs typed as their interfaces, so callers reach
     * only the DAO methods and not the adapters or companion helpers.
     */
    fun adsBannersDao(): AdsBannersDao = adsBannersDao
    fun adsBeatDao(): AdsBeatDao = adsBeatDao
    fun adsBeatGlobalDao(): AdsBeatGlobalDao = adsBeatGlobalDao
    fun adsBodyPrimitivesDao(): AdsBodyPrimitivesDao = adsBodyPrimitivesDao
    fun adsChannelsDao(): AdsChannelsDao = adsChannelsDao
    fun adsChannelsDefaultsDao(): AdsChannelsDefaultsDao = adsChannelsDefaultsDao
    fun adsFastMidrollTimeoutsDao(): AdsFastMidrollTimeoutsDao = adsFastMidrollTimeoutsDao
    fun adsGlobalDao(): AdsGlobalDao = adsGlobalDao
    fun adsMidrollChannelsDao(): AdsMidrollChannelsDao = adsMidrollChannelsDao
    fun adsMidrollsPatternDao(): AdsMidrollsPatternDao = adsMidrollsPatternDao
    fun adsReplaceParamDao(): AdsReplaceParamDao = adsReplaceParamDao
    fun adsVpaidDao(): AdsVpaidDao = adsVpaidDao
    fun adsDao(): AdsDao = adsDao
    fun adsTargetDao(): AdsTargetDao = adsTargetDao
    fun socDemDao(): SocDemDao = socDemDao
    fun socioDemographicsDao(): SocioDemographicsDao = socioDemographicsDao
    fun adsTeletargetDao(): AdsTeletargetDao = adsTeletargetDao
    fun teletargetTzDao(): TeletargetTzDao = teletargetTzDao

    /**
     * Runs one CREATE TABLE IF NOT EXISTS per SCHEMA entry, in list order. A table that already
     * exists is left as it is, so a column added to an entry here never reaches a database that
     * already holds that table; only missing tables get created. A failing statement throws and
     * stops the rest of the list.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        SCHEMA.forEach { connection.execSQL("CREATE TABLE IF NOT EXISTS $it") }
    }

    companion object {
        /**
         * File name of the database.
         */
        const val NAME = "ads.db"

        /**
         * Each entry is a table name and its column list, appended to CREATE TABLE IF NOT EXISTS.
         * Boolean values such as enabled and recheck_on_channel_change are stored as INTEGER 1 or
         * 0. socio_demographics is keyed by (channel_id, key), so a channel holds one value per
         * key. teletarget_tz is keyed by (channel_id, tz), so a channel may list several time
         * zones. In ads_target, limit and offset are SQL keywords and work as column names only
         * because they are back-quoted. Both teletarget tables hold channel_id as TEXT, while the
         * other tables use INTEGER.
         */
        private val SCHEMA = listOf(
            "`ads_banners` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`ads_beat` (`channel_id` INTEGER NOT NULL, `link` TEXT NOT NULL, `link_sound` TEXT NOT NULL, PRIMARY KEY(`channel_id`))",
            "`ads_beat_global` (`id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `link` TEXT NOT NULL, `link_sound` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`ads_body_primitives` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))",
            "`ads_channels` (`channel_id` INTEGER NOT NULL, `pattern` TEXT NOT NULL, PRIMARY KEY(`channel_id`))",
            "`ads_channels_defaults` (`id` INTEGER NOT NULL, `pattern` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`ads_fast_midroll_timeouts` (`channel_id` INTEGER NOT NULL, `timeout` INTEGER NOT NULL, PRIMARY KEY(`channel_id`))",
            "`ads_global` (`id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "`ads_midroll_channels` (`channel_id` INTEGER NOT NULL, PRIMARY KEY(`channel_id`))",
            "`ads_midrolls_pattern` (`id` INTEGER NOT NULL, `pattern` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`ads_replace_param` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))",
            "`ads_vpaid` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`ads` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`ads_target` (`id` INTEGER NOT NULL, `totalBid` TEXT NOT NULL, `limit` TEXT NOT NULL, `offset` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "`soc_dem` (`channel_id` INTEGER NOT NULL, `mh_vtr_id` TEXT NOT NULL, `recheck_on_channel_change` INTEGER NOT NULL, `expiry_date` INTEGER NOT NULL, PRIMARY KEY(`channel_id`))",
            "`socio_demographics` (`channel_id` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`channel_id`, `key`))",
            "`ads_teletarget` (`channel_id` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`channel_id`))",
            "`teletarget_tz` (`channel_id` TEXT NOT NULL, `tz` TEXT NOT NULL, PRIMARY KEY(`channel_id`, `tz`))",
        )
    }
}
