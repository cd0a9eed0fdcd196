/*
 * Implements AdsBeatGlobalDao over ads_beat_global. Writes pass a BeatGlobalEntityCallback, built
 * from this DAO, the entity and a mode number, to performBlocking, not read-only and inside a
 * transaction. get passes a SchemaCallback read-only and outside a transaction, then casts the Any
 * result back to the entity. The companion's helpers carry out the row read, insert and delete on
 * a given connection.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsBeatGlobalEntity
import valvovia.dbcallbacks.BeatGlobalEntityCallback
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class AdsBeatGlobalDao_Impl(private val __db: RoomDatabase) : AdsBeatGlobalDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsBeatGlobalEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_beat_global` (`id`,`enabled`,`link`,`link_sound`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsBeatGlobalEntity) {
            statement.bindLong(1, entity.id.toLong())
            // The Boolean is stored as 1 or 0 in the INTEGER column; the read below maps any
            // non-zero value back to true.
            statement.bindLong(2, if (entity.enabled) 1L else 0L)
            statement.bindText(3, entity.link)
            statement.bindText(4, entity.linkSound)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsBeatGlobalEntity>() {
        // Deletes by id alone; the other fields of the entity are not compared.
        override fun createQuery() = "DELETE FROM `ads_beat_global` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsBeatGlobalEntity) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    override fun insert(entity: AdsBeatGlobalEntity) {
        // Not read-only and in a transaction; a replaced row is swapped within that one
        // transaction.
        performBlocking(__db, false, true, BeatGlobalEntityCallback(this, entity, 0))
    }

    override fun delete(entity: AdsBeatGlobalEntity) {
        performBlocking(__db, false, true, BeatGlobalEntityCallback(this, entity, 1))
    }

    /**
     * Read-only and without a transaction. The Any result is cast to the nullable entity, so an
     * empty table yields null rather than an error.
     */
    override fun get(): AdsBeatGlobalEntity? = performBlocking(__db, true, false, SchemaCallback(0)) as AdsBeatGlobalEntity?

    companion object {
        // Maps each row to an entity and takes firstOrNull, which gives null when the query
        // returns no row; enabled becomes true for any stored value other than 0.
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any? = connection.queryRows("SELECT * FROM ads_beat_global LIMIT 1") { AdsBeatGlobalEntity(it.long("id").toInt(), it.long("enabled") != 0L, it.text("link"), it.text("link_sound")) }.firstOrNull()

        @JvmStatic
        fun insertEntity(dao: AdsBeatGlobalDao_Impl, entity: AdsBeatGlobalEntity, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, entity)
            // Unit is returned as Any, the result type these connection helpers share.
            return Unit
        }

        @JvmStatic
        fun deleteEntity(dao: AdsBeatGlobalDao_Impl, entity: AdsBeatGlobalEntity, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handle(connection, entity)
    }
}
