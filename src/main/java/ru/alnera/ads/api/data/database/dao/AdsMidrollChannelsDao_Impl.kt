/*
 * Implements AdsMidrollChannelsDao by passing each call to Room's performBlocking, with writes run
 * inside a transaction and getAll run read-only outside one. The table has just channel_id, so the
 * adapters bind that one value, and the companion functions run the statements on a given
 * SQLiteConnection. insert and delete share MidrollChannelsListCallback and are told apart by 0 or
 * 1.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsMidrollChannelsEntity
import valvovia.dbcallbacks.MidrollChannelsListCallback
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class AdsMidrollChannelsDao_Impl(private val __db: RoomDatabase) : AdsMidrollChannelsDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsMidrollChannelsEntity>() {
        // channel_id is the only column, so a duplicate rewrites the same row: inserting [3, 3, 4]
        // leaves two rows, 3 and 4.
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_midroll_channels` (`channel_id`) VALUES (?)"

        override fun bind(statement: SQLiteStatement, entity: AdsMidrollChannelsEntity) {
            statement.bindLong(1, entity.channelId.toLong())
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsMidrollChannelsEntity>() {
        override fun createQuery() = "DELETE FROM `ads_midroll_channels` WHERE `channel_id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsMidrollChannelsEntity) {
            statement.bindLong(1, entity.channelId.toLong())
        }
    }

    override fun insert(list: List<AdsMidrollChannelsEntity>) {
        // One transaction covers the list, so a failure leaves the table as it was before.
        performBlocking(__db, false, true, MidrollChannelsListCallback(this, list, 0))
    }

    override fun delete(list: List<AdsMidrollChannelsEntity>) {
        performBlocking(__db, false, true, MidrollChannelsListCallback(this, list, 1))
    }

    override fun getAll(): List<AdsMidrollChannelsEntity> = performBlocking(__db, true, false, SchemaCallback(14)) as List<AdsMidrollChannelsEntity>

    companion object {
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM ads_midroll_channels") { AdsMidrollChannelsEntity(it.long("channel_id").toInt()) }

        @JvmStatic
        fun insertList(dao: AdsMidrollChannelsDao_Impl, list: List<AdsMidrollChannelsEntity>, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, list)
            return Unit
        }

        @JvmStatic
        fun deleteList(dao: AdsMidrollChannelsDao_Impl, list: List<AdsMidrollChannelsEntity>, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handleMultiple(connection, list)
    }
}
