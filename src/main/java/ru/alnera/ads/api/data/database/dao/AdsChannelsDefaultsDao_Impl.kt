/*
 * Implements AdsChannelsDefaultsDao by passing each call to Room's performBlocking, with reads run
 * read-only outside a transaction and writes, clear included, run inside one. The adapters bind id
 * and pattern for insert and delete, and the companion functions run the SQL on a given
 * SQLiteConnection. insert and delete share ChannelsDefaultsEntityCallback and are told apart by 0
 * or 1. get and clear pass SchemaCallback with only a number, 8 or 9.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsChannelsDefaultsEntity
import valvovia.dbcallbacks.ChannelsDefaultsEntityCallback
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class AdsChannelsDefaultsDao_Impl(private val __db: RoomDatabase) : AdsChannelsDefaultsDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsChannelsDefaultsEntity>() {
        // A second insert with the same id overwrites that row rather than adding another.
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_channels_defaults` (`id`,`pattern`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsChannelsDefaultsEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.pattern)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsChannelsDefaultsEntity>() {
        override fun createQuery() = "DELETE FROM `ads_channels_defaults` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsChannelsDefaultsEntity) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    override fun insert(entity: AdsChannelsDefaultsEntity) {
        performBlocking(__db, false, true, ChannelsDefaultsEntityCallback(this, entity, 0))
    }

    override fun delete(entity: AdsChannelsDefaultsEntity) {
        performBlocking(__db, false, true, ChannelsDefaultsEntityCallback(this, entity, 1))
    }

    override fun get(): AdsChannelsDefaultsEntity? = performBlocking(__db, true, false, SchemaCallback(8)) as AdsChannelsDefaultsEntity?

    override fun getPattern(): String? = performBlocking(__db, true, false) { queryPattern(this, it) } as String?

    override fun clear() {
        performBlocking(__db, false, true, SchemaCallback(9))
    }

    companion object {
        @JvmStatic
        fun queryPattern(dao: AdsChannelsDefaultsDao_Impl, connection: SQLiteConnection): Any? =
            connection.queryRows("SELECT pattern FROM ads_channels_defaults LIMIT 1") { it.getText(0) }.firstOrNull()

        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any? = connection.queryRows("SELECT * FROM ads_channels_defaults LIMIT 1") { AdsChannelsDefaultsEntity(it.long("id").toInt(), it.text("pattern")) }.firstOrNull()

        /**
         * With no WHERE clause every row is removed, and a single step runs the statement.
         */
        @JvmStatic
        fun executeOnConnection(connection: SQLiteConnection): Any = connection.execute("DELETE FROM ads_channels_defaults")

        @JvmStatic
        fun insertEntity(dao: AdsChannelsDefaultsDao_Impl, entity: AdsChannelsDefaultsEntity, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, entity)
            return Unit
        }

        @JvmStatic
        fun deleteEntity(dao: AdsChannelsDefaultsDao_Impl, entity: AdsChannelsDefaultsEntity, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handle(connection, entity)
    }
}
