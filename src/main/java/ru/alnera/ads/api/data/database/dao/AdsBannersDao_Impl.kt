/*
 * Implements AdsBannersDao over the ads_banners table. Each public method hands a
 * BannerListCallback, built from this DAO, the list and a mode number, to Room's performBlocking.
 * performBlocking runs that callback on a database connection inside a transaction, not read-only.
 * The companion's insertList and deleteList apply the two adapters to a given connection, and the
 * adapters hold the SQL and bind one entity's columns at a time.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsBannersEntity
import valvovia.dbcallbacks.BannerListCallback

class AdsBannersDao_Impl(private val __db: RoomDatabase) : AdsBannersDao {
    /**
     * INSERT OR REPLACE: a banner whose id is already stored overwrites that row's url instead of
     * failing on the primary key.
     */
    private val __insertAdapter = object : EntityInsertAdapter<AdsBannersEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_banners` (`id`,`url`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsBannersEntity) {
            // The Int id is widened to Long, the type SQLite integers are bound with.
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.url)
        }
    }

    /**
     * The delete matches on the primary key only, so an entity's url need not equal the stored one
     * for its row to go.
     */
    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsBannersEntity>() {
        override fun createQuery() = "DELETE FROM `ads_banners` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsBannersEntity) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    override fun insert(list: List<AdsBannersEntity>) {
        // The flags mean not read-only and inside a transaction, so an exception part way through
        // a list rolls the whole list back.
        performBlocking(__db, false, true, BannerListCallback(this, list, 0))
    }

    override fun delete(list: List<AdsBannersEntity>) {
        performBlocking(__db, false, true, BannerListCallback(this, list, 1))
    }

    companion object {
        @JvmStatic
        fun insertList(dao: AdsBannersDao_Impl, list: List<AdsBannersEntity>, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, list)
            // Unit is returned as Any, the result type these connection helpers share.
            return Unit
        }

        @JvmStatic
        fun deleteList(dao: AdsBannersDao_Impl, list: List<AdsBannersEntity>, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handleMultiple(connection, list)
    }
}
