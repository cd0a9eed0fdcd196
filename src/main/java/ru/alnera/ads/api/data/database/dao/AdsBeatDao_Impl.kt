/*
 * Implements AdsBeatDao over the ads_beat table, one row per channel. insert and delete each pass
 * a BeatListCallback, built from this DAO, the list and a mode number, to performBlocking. That
 * call runs it on a connection, not read-only and inside a transaction. The companion's insertList
 * and deleteList apply the insert and delete adapters to a given connection.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsBeatEntity
import valvovia.dbcallbacks.BeatListCallback

class AdsBeatDao_Impl(private val __db: RoomDatabase) : AdsBeatDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsBeatEntity>() {
        // INSERT OR REPLACE keyed by channel_id: storing a channel again overwrites its link and
        // link_sound.
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_beat` (`channel_id`,`link`,`link_sound`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsBeatEntity) {
            // Binding positions follow the column order in the query above: 1 is channel_id, 2 is
            // link, 3 is link_sound.
            statement.bindLong(1, entity.channelId.toLong())
            statement.bindText(2, entity.link)
            statement.bindText(3, entity.linkSound)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsBeatEntity>() {
        // Only the channel id is matched, so each entity in a delete list removes at most one row.
        override fun createQuery() = "DELETE FROM `ads_beat` WHERE `channel_id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsBeatEntity) {
            statement.bindLong(1, entity.channelId.toLong())
        }
    }

    override fun insert(list: List<AdsBeatEntity>) {
        // Not read-only and in a transaction, so a list either goes in whole or, when a statement
        // throws, not at all.
        performBlocking(__db, false, true, BeatListCallback(this, list, 0))
    }

    override fun delete(list: List<AdsBeatEntity>) {
        performBlocking(__db, false, true, BeatListCallback(this, list, 1))
    }

    companion object {
        @JvmStatic
        fun insertList(dao: AdsBeatDao_Impl, list: List<AdsBeatEntity>, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, list)
            // Unit is returned as Any, the result type these connection helpers share.
            return Unit
        }

        @JvmStatic
        fun deleteList(dao: AdsBeatDao_Impl, list: List<AdsBeatEntity>, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handleMultiple(connection, list)
    }
}
