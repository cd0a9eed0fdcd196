/*
 * Builds the app's Room database by hand: each DAO implementation is created lazily from this
 * database and handed out through a getter typed as its interface, and createAllTables turns every
 * SCHEMA entry into a CREATE TABLE IF NOT EXISTS statement. The DAO classes run their SQL against
 * the tables named here, so a table or column renamed in SCHEMA must change in the matching DAO's
 * statements too. Two interfaces share a simple name in different packages, ConfigDao and
 * PlaylistDao, so the storage.database.dao ones are imported as RegionConfigDao and
 * ChannelPlaylistDao.
 */
package alnera.ru.storage.database

import alnera.ru.data.local.AdsBeatDao
import alnera.ru.data.local.AdsBeatDao_Impl
import alnera.ru.data.local.AdsBeatGlobalDao
import alnera.ru.data.local.AdsBeatGlobalDao_Impl
import alnera.ru.data.local.AdsTeletargetDao
import alnera.ru.data.local.AdsTeletargetDao_Impl
import alnera.ru.data.local.AdsDao
import alnera.ru.data.local.AdsDao_Impl
import alnera.ru.data.local.AutoPauseDao
import alnera.ru.data.local.AutoPauseDao_Impl
import alnera.ru.data.local.CategoriesDao
import alnera.ru.data.local.CategoriesDao_Impl
import alnera.ru.data.local.ChannelsDao
import alnera.ru.data.local.ChannelsDao_Impl
import alnera.ru.data.local.ConfigDao
import alnera.ru.data.local.ConfigDao_Impl
import alnera.ru.data.local.DocsDao
import alnera.ru.data.local.DocsDao_Impl
import alnera.ru.data.local.FavouritesDao
import alnera.ru.data.local.FavouritesDao_Impl
import alnera.ru.data.local.MidrollChannelsDao
import alnera.ru.data.local.MidrollChannelsDao_Impl
import alnera.ru.data.local.PacksChannelDao
import alnera.ru.data.local.PacksChannelDao_Impl
import alnera.ru.data.local.PacksDao
import alnera.ru.data.local.PacksDao_Impl
import alnera.ru.data.local.PaymentDao
import alnera.ru.data.local.PaymentDao_Impl
import alnera.ru.data.local.PlaylistDao
import alnera.ru.data.local.PlaylistDao_Impl
import alnera.ru.data.local.TeleportDao
import alnera.ru.data.local.TeleportDao_Impl
import alnera.ru.storage.database.dao.EpgCacheDao
import alnera.ru.storage.database.dao.EpgCacheDao_Impl
import alnera.ru.storage.database.dao.EpgDao
import alnera.ru.storage.database.dao.EpgDao_Impl
import alnera.ru.storage.database.dao.billing.BillingDao
import alnera.ru.storage.database.dao.billing.BillingDao_Impl
import alnera.ru.storage.database.dao.config.ConfigDao as RegionConfigDao
import alnera.ru.storage.database.dao.config.ConfigDao_Impl as RegionConfigDao_Impl
import alnera.ru.storage.database.dao.playlist.ChannelCacheDao
import alnera.ru.storage.database.dao.playlist.ChannelCacheDao_Impl
import alnera.ru.storage.database.dao.playlist.DemoChannelDao
import alnera.ru.storage.database.dao.playlist.DemoChannelDao_Impl
import alnera.ru.storage.database.dao.playlist.FavouriteChannelDao
import alnera.ru.storage.database.dao.playlist.FavouriteChannelDao_Impl
import alnera.ru.storage.database.dao.playlist.PlaylistDao as ChannelPlaylistDao
import alnera.ru.storage.database.dao.playlist.PlaylistDao_Impl as ChannelPlaylistDao_Impl
import alnera.ru.storage.database.dao.playlist.category.CategoryDao
import alnera.ru.storage.database.dao.playlist.category.CategoryDao_Impl
import alnera.ru.storage.database.dao.vod.VodCategoryDao
import alnera.ru.storage.database.dao.vod.VodCategoryDao_Impl
import alnera.ru.storage.database.dao.vod.VodConfigDao
import alnera.ru.storage.database.dao.vod.VodConfigDao_Impl
import alnera.ru.storage.database.dao.vod.VodCountryDao
import alnera.ru.storage.database.dao.vod.VodCountryDao_Impl
import alnera.ru.storage.database.dao.vod.VodFilterDao
import alnera.ru.storage.database.dao.vod.VodFilterDao_Impl
import alnera.ru.storage.database.dao.vod.VodGenresDao
import alnera.ru.storage.database.dao.vod.VodGenresDao_Impl
import alnera.ru.storage.database.dao.vod.VodMemberTypeDao
import alnera.ru.storage.database.dao.vod.VodMemberTypeDao_Impl
import alnera.ru.storage.database.dao.vod.VodServiceDao
import alnera.ru.storage.database.dao.vod.VodServiceDao_Impl
import alnera.ru.storage.database.dao.vod.VodViewHistoryDao
import alnera.ru.storage.database.dao.vod.VodViewHistoryDao_Impl
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** The app's database: the playlist, its categories, the favourites, the config and its tables, purchases, the regions, the channels, the EPG and its cache, and the VOD categories, settings and filters. */
class AppDatabase : RoomDatabase() {
    /**
     * Each field is a lazy delegate in Kotlin's default synchronized mode. The DAO is built on the
     * first call to its getter, not when the database object is made, and threads that race on
     * that first call still share one instance. Passing this is safe here because the lambda runs
     * only after construction has finished.
     */
    private val playlistDao by lazy { PlaylistDao_Impl(this) }
    private val categoriesDao by lazy { CategoriesDao_Impl(this) }
    private val adsDao by lazy { AdsDao_Impl(this) }
    private val adsBeatDao by lazy { AdsBeatDao_Impl(this) }
    private val adsBeatGlobalDao by lazy { AdsBeatGlobalDao_Impl(this) }
    private val adsTeletargetDao by lazy { AdsTeletargetDao_Impl(this) }
    private val autoPauseDao by lazy { AutoPauseDao_Impl(this) }
    /**
     * This is the data.local ConfigDao. regionConfigDao below is a different interface with the
     * same simple name, and its shown queries work on the region table.
     */
    private val configDao by lazy { ConfigDao_Impl(this) }
    private val docsDao by lazy { DocsDao_Impl(this) }
    private val favouritesDao by lazy { FavouritesDao_Impl(this) }
    private val midrollChannelsDao by lazy { MidrollChannelsDao_Impl(this) }
    private val packsDao by lazy { PacksDao_Impl(this) }
    private val packsChannelDao by lazy { PacksChannelDao_Impl(this) }
    private val paymentDao by lazy { PaymentDao_Impl(this) }
    private val teleportDao by lazy { TeleportDao_Impl(this) }
    /**
     * Works on the billing table, whose key is purchase_token, so inserting a purchase with a
     * token already stored replaces that row.
     */
    private val billingDao by lazy { BillingDao_Impl(this) }
    /**
     * Built from the aliased RegionConfigDao_Impl; its insert replaces a region with the same
     * code, because region is keyed by code.
     */
    private val regionConfigDao by lazy { RegionConfigDao_Impl(this) }
    /**
     * The storage.database.dao.playlist PlaylistDao under its alias, separate from playlistDao
     * above, which is data.local's.
     */
    private val channelPlaylistDao by lazy { ChannelPlaylistDao_Impl(this) }
    private val channelsDao by lazy { ChannelsDao_Impl(this) }
    private val categoryDao by lazy { CategoryDao_Impl(this) }
    private val channelCacheDao by lazy { ChannelCacheDao_Impl(this) }
    private val demoChannelDao by lazy { DemoChannelDao_Impl(this) }
    private val favouriteChannelDao by lazy { FavouriteChannelDao_Impl(this) }
    /**
     * Works on the epg table, keyed by channel_id and start together, so each channel keeps at
     * most one programme per start time.
     */
    private val epgDao by lazy { EpgDao_Impl(this) }
    /**
     * Works on epg_cache, keyed by id, which holds one data text and one timestamp per id.
     */
    private val epgCacheDao by lazy { EpgCacheDao_Impl(this) }
    private val vodCategoryDao by lazy { VodCategoryDao_Impl(this) }
    private val vodConfigDao by lazy { VodConfigDao_Impl(this) }
    private val vodCountryDao by lazy { VodCountryDao_Impl(this) }
    private val vodFilterDao by lazy { VodFilterDao_Impl(this) }
    private val vodGenresDao by lazy { VodGenresDao_Impl(this) }
    private val vodMemberTypeDao by lazy { VodMemberTypeDao_Impl(this) }
    private val vodServiceDao by lazy { VodServiceDao_Impl(this) }
    private val vodViewHistoryDao by lazy { VodViewHistoryDao_Impl(this) }

    /**
     * Each getter returns the lazily built instance, so repeated calls give the same object. Its
     * return type is the interface, which keeps callers off the _Impl classes. The function and
     * the private property with the same name can coexist because Kotlin keeps functions and
     * properties apart by kind.
     */
    fun playlistDao(): PlaylistDao = playlistDao
    fun categoriesDao(): CategoriesDao = categoriesDao
    fun adsDao(): AdsDao = adsDao
    fun adsBeatDao(): AdsBeatDao = adsBeatDao
    fun adsBeatGlobalDao(): AdsBeatGlobalDao = adsBeatGlobalDao
    fun adsTeletargetDao(): AdsTeletargetDao = adsTeletargetDao
    fun autoPauseDao(): AutoPauseDao = autoPauseDao
    fun configDao(): ConfigDao = configDao
    fun docsDao(): DocsDao = docsDao
    fun favouritesDao(): FavouritesDao = favouritesDao
    fun midrollChannelsDao(): MidrollChannelsDao = midrollChannelsDao
    fun packsDao(): PacksDao = packsDao
    fun packsChannelDao(): PacksChannelDao = packsChannelDao
    fun paymentDao(): PaymentDao = paymentDao
    fun teleportDao(): TeleportDao = teleportDao
    fun billingDao(): BillingDao = billingDao
    /**
     * Declared as RegionConfigDao, the alias, so the return type is the region interface and not
     * the data.local ConfigDao that configDao() returns.
     */
    fun regionConfigDao(): RegionConfigDao = regionConfigDao
    /**
     * Returns the aliased playlist interface, not the PlaylistDao that playlistDao() returns.
     */
    fun channelPlaylistDao(): ChannelPlaylistDao = channelPlaylistDao
    fun channelsDao(): ChannelsDao = channelsDao
    fun categoryDao(): CategoryDao = categoryDao
    fun channelCacheDao(): ChannelCacheDao = channelCacheDao
    fun demoChannelDao(): DemoChannelDao = demoChannelDao
    fun favouriteChannelDao(): FavouriteChannelDao = favouriteChannelDao
    fun epgDao(): EpgDao = epgDao
    fun epgCacheDao(): EpgCacheDao = epgCacheDao
    fun vodCategoryDao(): VodCategoryDao = vodCategoryDao
    fun vodConfigDao(): VodConfigDao = vodConfigDao
    fun vodCountryDao(): VodCountryDao = vodCountryDao
    fun vodFilterDao(): VodFilterDao = vodFilterDao
    fun vodGenresDao(): VodGenresDao = vodGenresDao
    fun vodMemberTypeDao(): VodMemberTypeDao = vodMemberTypeDao
    fun vodServiceDao(): VodServiceDao = vodServiceDao
    fun vodViewHistoryDao(): VodViewHistoryDao = vodViewHistoryDao

    /**
     * Creates every table in SCHEMA on the given connection, in list order. Because of IF NOT
     * EXISTS, a table that is already present is left as it is: a column added to its SCHEMA entry
     * does not reach it, and adding one needs an ALTER TABLE like the one
     * RoomMigration.runMigrationStep runs. No entry declares a foreign key, so the order of
     * creation does not matter.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Each entry carries only the backquoted table name and its definition, so the statement
        // is complete only once the prefix is added. For example, the region entry becomes CREATE
        // TABLE IF NOT EXISTS `region` (`code` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY
        // KEY(`code`)).
        SCHEMA.forEach { connection.execSQL("CREATE TABLE IF NOT EXISTS $it") }
    }

    companion object {
        /**
         * The database's file name, kept in the companion next to the schema so it can be read
         * without an AppDatabase instance.
         */
        const val NAME = "ctv.db"

        /**
         * One entry per table, with column types and NOT NULL flags that the DAOs' bind and read
         * calls must match. Long and Boolean fields use INTEGER (billing's acknowledged holds 1 or
         * 0), strings use TEXT, and nullable columns such as playlist's cacheKey lack NOT NULL.
         * Most tables have a one-column key, but packs_channels and epg use two-column keys.
         * Playlist, ads_beat_global and vodFilter are keyed by a value column rather than an id,
         * so each valid, profile_type or filterName holds one row.
         */
        private val SCHEMA = listOf(
            "`playlist` (`valid` INTEGER NOT NULL, `total` INTEGER NOT NULL, `cacheKey` TEXT, `userTimeZone` INTEGER, `date_activate_v` INTEGER NOT NULL, `date_activate_m` INTEGER NOT NULL, `date_activate_n` INTEGER NOT NULL, PRIMARY KEY(`valid`))",
            "`categories` (`id` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `ru_name` TEXT NOT NULL, `en_name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`ads` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `target` INTEGER NOT NULL, `default` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "`ads_beat` (`channel_id` TEXT NOT NULL, `link` TEXT NOT NULL, `link_sound` TEXT NOT NULL, PRIMARY KEY(`channel_id`))",
            "`ads_beat_global` (`enabled` INTEGER NOT NULL, `link` TEXT NOT NULL, `link_sound` TEXT NOT NULL, `ads_after_vitrina` INTEGER NOT NULL, `profile_type` TEXT NOT NULL, PRIMARY KEY(`profile_type`))",
            "`ads_teletarget` (`channel_id` TEXT NOT NULL, `tz` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`channel_id`))",
            "`auto_pause` (`id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `inactivity_hours` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "`config` (`id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`docs_data` (`id` INTEGER NOT NULL, `user_agreement` TEXT, `privacy_policy` TEXT, PRIMARY KEY(`id`))",
            "`favourites` (`channel_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`channel_id`))",
            "`midroll_channels` (`channel_id` TEXT NOT NULL, PRIMARY KEY(`channel_id`))",
            "`packs` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `channels` TEXT NOT NULL, `identifier` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`packs_channels` (`pack_id` INTEGER NOT NULL, `channel_id` INTEGER NOT NULL, PRIMARY KEY(`pack_id`, `channel_id`))",
            "`payment` (`id` INTEGER NOT NULL, `paymentMethod` TEXT NOT NULL, `paymentMethodUrl` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`teleport` (`id` INTEGER NOT NULL, `teleport_enabled` INTEGER NOT NULL, `api_key` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`billing` (`purchase_token` TEXT NOT NULL, `product_id` TEXT NOT NULL, `acknowledged` INTEGER NOT NULL, PRIMARY KEY(`purchase_token`))",
            "`region` (`code` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))",
            "`channel` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`channel_cache` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "`demo_channel` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`epg` (`channel_id` INTEGER NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`channel_id`, `start`))",
            "`epg_cache` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "`vodCategory` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`vodConfig` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))",
            "`vodViewHistory` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "`vodCountryFilter` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "`vodFilter` (`filterName` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`filterName`))",
            "`vodGenres` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `icon` TEXT NOT NULL, `show` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "`vodMemberTypeFilter` (`type` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`type`))",
            "`vodService` (`serviceId` INTEGER NOT NULL, `serviceName` TEXT NOT NULL, `title` TEXT NOT NULL, `logo` TEXT NOT NULL, `packsId` TEXT NOT NULL, PRIMARY KEY(`serviceId`))",
        )
    }
}
