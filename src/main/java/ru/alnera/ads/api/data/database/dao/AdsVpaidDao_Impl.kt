/*
 * Implements AdsVpaidDao by passing each call to Room's performBlocking, with reads run read-only
 * outside a transaction and writes, clear included, run inside one. The adapters bind id and url,
 * and the companion functions run the SQL on a given SQLiteConnection. insert and delete share
 * VpaidListCallback and are told apart by 0 or 1. getAll and clear pass SchemaCallback with only a
 * number, 17 or 18.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsVpaidEntity
import valvovia.dbcallbacks.VpaidListCallback
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class AdsVpaidDao_Impl(private val __db: RoomDatabase) : AdsVpaidDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsVpaidEntity>() {
        // Deletes match on id alone, so re-inserting an id replaces its url.
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_vpaid` (`id`,`url`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsVpaidEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.url)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsVpaidEntity>() {
        override fun createQuery() = "DELETE FROM `ads_vpaid` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsVpaidEntity) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    override fun insert(list: List<AdsVpaidEntity>) {
        // One transaction covers the list, so an error rolls all of it back.
        performBlocking(__db, false, true, VpaidListCallback(this, list, 0))
    }

    override fun delete(list: List<AdsVpaidEntity>) {
        performBlocking(__db, false, true, VpaidListCallback(this, list, 1))
    }

    override fun getAll(): List<AdsVpaidEntity> = performBlocking(__db, true, false, SchemaCallback(17)) as List<AdsVpaidEntity>

    override fun clear() {
        performBlocking(__db, false, true, SchemaCallback(18))
    }

    companion object {
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM ads_vpaid") { AdsVpaidEntity(it.long("id").toInt(), it.text("url")) }

        @JvmStatic
        fun executeOnConnection(connection: SQLiteConnection): Any = connection.execute("DELETE FROM ads_vpaid")

        @JvmStatic
        fun insertList(dao: AdsVpaidDao_Impl, list: List<AdsVpaidEntity>, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, list)
            return Unit
        }

        @JvmStatic
        fun deleteList(dao: AdsVpaidDao_Impl, list: List<AdsVpaidEntity>, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handleMultiple(connection, list)
    }
}
