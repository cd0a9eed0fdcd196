/*
 * Implements AdsFastMidrollTimeoutsDao by passing each call to Room's performBlocking, with writes
 * run inside a transaction and getAll run read-only outside one. The adapters bind channel_id and
 * the long timeout, and the companion functions run the statements on a given SQLiteConnection.
 * insert and delete share FastMidrollTimeoutsListCallback and are told apart by 0 or 1.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsFastMidrollTimeoutsEntity
import valvovia.dbcallbacks.FastMidrollTimeoutsListCallback
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class AdsFastMidrollTimeoutsDao_Impl(private val __db: RoomDatabase) : AdsFastMidrollTimeoutsDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsFastMidrollTimeoutsEntity>() {
        // timeout is bound as a long with no conversion. Deletes treat channel_id as the row key,
        // so re-inserting a channel_id replaces its earlier timeout.
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_fast_midroll_timeouts` (`channel_id`,`timeout`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsFastMidrollTimeoutsEntity) {
            statement.bindLong(1, entity.channelId.toLong())
            statement.bindLong(2, entity.timeout)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsFastMidrollTimeoutsEntity>() {
        override fun createQuery() = "DELETE FROM `ads_fast_midroll_timeouts` WHERE `channel_id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsFastMidrollTimeoutsEntity) {
            statement.bindLong(1, entity.channelId.toLong())
        }
    }

    override fun insert(list: List<AdsFastMidrollTimeoutsEntity>) {
        // The whole list goes in one transaction, so an error rolls all of it back.
        performBlocking(__db, false, true, FastMidrollTimeoutsListCallback(this, list, 0))
    }

    override fun delete(list: List<AdsFastMidrollTimeoutsEntity>) {
        performBlocking(__db, false, true, FastMidrollTimeoutsListCallback(this, list, 1))
    }

    override fun getAll(): List<AdsFastMidrollTimeoutsEntity> = performBlocking(__db, true, false, SchemaCallback(10)) as List<AdsFastMidrollTimeoutsEntity>

    companion object {
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM ads_fast_midroll_timeouts") { AdsFastMidrollTimeoutsEntity(it.long("channel_id").toInt(), it.long("timeout")) }

        @JvmStatic
        fun insertList(dao: AdsFastMidrollTimeoutsDao_Impl, list: List<AdsFastMidrollTimeoutsEntity>, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, list)
            return Unit
        }

        @JvmStatic
        fun deleteList(dao: AdsFastMidrollTimeoutsDao_Impl, list: List<AdsFastMidrollTimeoutsEntity>, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handleMultiple(connection, list)
    }
}
