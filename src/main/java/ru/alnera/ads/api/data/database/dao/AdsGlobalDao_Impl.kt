/*
 * Implements AdsGlobalDao by passing each call to Room's performBlocking, with reads run read-only
 * outside a transaction and writes run inside one. The adapters store the Boolean enabled as 1 or
 * 0, and the companion readers turn any non-zero value back into true. insert and delete share
 * GlobalEntityCallback and are told apart by 0 or 1. get, clear and isEnabled pass SchemaCallback
 * with only a number, 11, 12 or 13.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsGlobalEntity
import valvovia.dbcallbacks.GlobalEntityCallback
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class AdsGlobalDao_Impl(private val __db: RoomDatabase) : AdsGlobalDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsGlobalEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_global` (`id`,`enabled`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsGlobalEntity) {
            statement.bindLong(1, entity.id.toLong())
            // SQLite has no boolean type, so true is stored as 1 and false as 0.
            statement.bindLong(2, if (entity.enabled) 1L else 0L)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsGlobalEntity>() {
        override fun createQuery() = "DELETE FROM `ads_global` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsGlobalEntity) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    override fun insert(entity: AdsGlobalEntity) {
        performBlocking(__db, false, true, GlobalEntityCallback(this, entity, 0))
    }

    override fun delete(entity: AdsGlobalEntity) {
        performBlocking(__db, false, true, GlobalEntityCallback(this, entity, 1))
    }

    override fun get(): AdsGlobalEntity? = performBlocking(__db, true, false, SchemaCallback(11)) as AdsGlobalEntity?

    override fun clear() {
        performBlocking(__db, false, true, SchemaCallback(12))
    }

    override fun isEnabled(): Boolean? = performBlocking(__db, true, false, SchemaCallback(13)) as Boolean?

    companion object {
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any? = connection.queryRows("SELECT * FROM ads_global LIMIT 1") { AdsGlobalEntity(it.long("id").toInt(), it.long("enabled") != 0L) }.firstOrNull()

        @JvmStatic
        fun executeOnConnection(connection: SQLiteConnection): Any = connection.execute("DELETE FROM ads_global")

        @JvmStatic
        fun queryEnabled(connection: SQLiteConnection): Any? = connection.queryRows("SELECT enabled FROM ads_global LIMIT 1") { it.getLong(0) != 0L }.firstOrNull()

        @JvmStatic
        fun insertEntity(dao: AdsGlobalDao_Impl, entity: AdsGlobalEntity, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, entity)
            return Unit
        }

        @JvmStatic
        fun deleteEntity(dao: AdsGlobalDao_Impl, entity: AdsGlobalEntity, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handle(connection, entity)
    }
}
