/*
 * Implements AdsReplaceParamDao by passing each call to Room's performBlocking, with writes run
 * inside a transaction and getAll run read-only outside one. Unlike the other tables here, the key
 * is text, so both adapters bind it with bindText; the companion functions run the statements on a
 * given SQLiteConnection. insert and delete share ReplaceParamListCallback and are told apart by 0
 * or 1.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsReplaceParamEntity
import valvovia.dbcallbacks.ReplaceParamListCallback
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class AdsReplaceParamDao_Impl(private val __db: RoomDatabase) : AdsReplaceParamDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsReplaceParamEntity>() {
        // Deletes match on key alone, so inserting ("a", "1") and then ("a", "2") leaves one row
        // for "a" with the value "2".
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_replace_param` (`key`,`value`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsReplaceParamEntity) {
            statement.bindText(1, entity.key)
            statement.bindText(2, entity.value)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsReplaceParamEntity>() {
        override fun createQuery() = "DELETE FROM `ads_replace_param` WHERE `key` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsReplaceParamEntity) {
            statement.bindText(1, entity.key)
        }
    }

    override fun insert(list: List<AdsReplaceParamEntity>) {
        performBlocking(__db, false, true, ReplaceParamListCallback(this, list, 0))
    }

    override fun delete(list: List<AdsReplaceParamEntity>) {
        performBlocking(__db, false, true, ReplaceParamListCallback(this, list, 1))
    }

    override fun getAll(): List<AdsReplaceParamEntity> = performBlocking(__db, true, false, SchemaCallback(16)) as List<AdsReplaceParamEntity>

    companion object {
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM ads_replace_param") { AdsReplaceParamEntity(it.text("key"), it.text("value")) }

        @JvmStatic
        fun insertList(dao: AdsReplaceParamDao_Impl, list: List<AdsReplaceParamEntity>, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, list)
            return Unit
        }

        @JvmStatic
        fun deleteList(dao: AdsReplaceParamDao_Impl, list: List<AdsReplaceParamEntity>, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handleMultiple(connection, list)
    }
}
