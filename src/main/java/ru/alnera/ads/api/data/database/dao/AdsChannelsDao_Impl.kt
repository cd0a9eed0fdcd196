/*
 * Implements AdsChannelsDao by handing each call to Room's performBlocking, with reads run
 * read-only outside a transaction and writes run writable inside one. Two adapters hold the write
 * SQL and the order in which fields are bound. The companion functions run statements on a given
 * SQLiteConnection, using the DAO, list or id that the callback objects are built with. insert and
 * delete build the same ChannelsListCallback and differ only in its last argument, 0 or 1.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsChannelsEntity
import valvovia.dbcallbacks.MixedDaoCallback
import valvovia.dbcallbacks.ChannelsListCallback
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class AdsChannelsDao_Impl(private val __db: RoomDatabase) : AdsChannelsDao {
    /**
     * Deletes match on channel_id alone, so it is the row key: inserting (5, "a") and then (5,
     * "b") leaves one row for 5, holding "b".
     */
    private val __insertAdapter = object : EntityInsertAdapter<AdsChannelsEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_channels` (`channel_id`,`pattern`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsChannelsEntity) {
            statement.bindLong(1, entity.channelId.toLong())
            statement.bindText(2, entity.pattern)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsChannelsEntity>() {
        override fun createQuery() = "DELETE FROM `ads_channels` WHERE `channel_id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsChannelsEntity) {
            statement.bindLong(1, entity.channelId.toLong())
        }
    }

    /**
     * The whole list is written in one transaction, so a failure part way through rolls all of it
     * back.
     */
    override fun insert(list: List<AdsChannelsEntity>) {
        performBlocking(__db, false, true, ChannelsListCallback(this, list, 0))
    }

    override fun delete(list: List<AdsChannelsEntity>) {
        performBlocking(__db, false, true, ChannelsListCallback(this, list, 1))
    }

    override fun getPattern(channelId: Int): String? =
        performBlocking(__db, true, false, MixedDaoCallback(channelId, this, 0)) as String?

    override fun getAll(): List<AdsChannelsEntity> = performBlocking(__db, true, false, SchemaCallback(7)) as List<AdsChannelsEntity>

    companion object {
        // Reads every row, finding each column by name, and returns an empty list for an empty
        // table.
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM ads_channels") { AdsChannelsEntity(it.long("channel_id").toInt(), it.text("pattern")) }

        @JvmStatic
        fun insertList(dao: AdsChannelsDao_Impl, list: List<AdsChannelsEntity>, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, list)
            return Unit
        }

        @JvmStatic
        fun deleteList(dao: AdsChannelsDao_Impl, list: List<AdsChannelsEntity>, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handleMultiple(connection, list)

        @JvmStatic
        fun queryPattern(channelId: Int, dao: AdsChannelsDao_Impl, connection: SQLiteConnection): Any? =
            connection.prepare("SELECT `pattern` FROM `ads_channels` WHERE `channel_id` = ?").use {
                it.bindLong(1, channelId.toLong())
                if (it.step()) it.getText(0) else null
            }
    }
}
