/*
 * Implements AdsMidrollsPatternDao by passing each call to Room's performBlocking, with reads run
 * read-only outside a transaction and writes run inside one. The adapters bind id and pattern, and
 * the companion functions run the SQL on a given SQLiteConnection. getPattern builds the same
 * MixedDaoCallback that AdsChannelsDao_Impl uses, with 1 as its last argument where that class
 * passes 0. insert and delete share MidrollsPatternListCallback and are told apart by 0 or 1.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsMidrollsPatternEntity
import valvovia.dbcallbacks.MixedDaoCallback
import valvovia.dbcallbacks.MidrollsPatternListCallback
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class AdsMidrollsPatternDao_Impl(private val __db: RoomDatabase) : AdsMidrollsPatternDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsMidrollsPatternEntity>() {
        // Deletes match on id alone, so id is the row key, and re-inserting an id overwrites its
        // pattern.
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_midrolls_pattern` (`id`,`pattern`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsMidrollsPatternEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.pattern)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsMidrollsPatternEntity>() {
        override fun createQuery() = "DELETE FROM `ads_midrolls_pattern` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsMidrollsPatternEntity) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    override fun insert(list: List<AdsMidrollsPatternEntity>) {
        // Runs in one transaction, so the list is stored whole or not at all.
        performBlocking(__db, false, true, MidrollsPatternListCallback(this, list, 0))
    }

    override fun delete(list: List<AdsMidrollsPatternEntity>) {
        performBlocking(__db, false, true, MidrollsPatternListCallback(this, list, 1))
    }

    override fun getPattern(id: Int): String? =
        performBlocking(__db, true, false, MixedDaoCallback(id, this, 1)) as String?

    override fun getAll(): List<AdsMidrollsPatternEntity> = performBlocking(__db, true, false, SchemaCallback(15)) as List<AdsMidrollsPatternEntity>

    companion object {
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM ads_midrolls_pattern") { AdsMidrollsPatternEntity(it.long("id").toInt(), it.text("pattern")) }

        @JvmStatic
        fun insertList(dao: AdsMidrollsPatternDao_Impl, list: List<AdsMidrollsPatternEntity>, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, list)
            return Unit
        }

        @JvmStatic
        fun deleteList(dao: AdsMidrollsPatternDao_Impl, list: List<AdsMidrollsPatternEntity>, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handleMultiple(connection, list)

        @JvmStatic
        fun queryPattern(id: Int, dao: AdsMidrollsPatternDao_Impl, connection: SQLiteConnection): Any? =
            connection.prepare("SELECT `pattern` FROM `ads_midrolls_pattern` WHERE `id` = ?").use {
                it.bindLong(1, id.toLong())
                if (it.step()) it.getText(0) else null
            }
    }
}
