/*
 * Implements AdsBodyPrimitivesDao over the key-value table ads_body_primitives. insert and delete
 * pass a BodyPrimitivesEntityCallback, built from this DAO, the entity and a mode number, to
 * performBlocking, not read-only and inside a transaction. clear uses the same write flags. Each
 * read passes a SchemaCallback with its own number, read-only and without a transaction, and casts
 * the Any result back to the DAO's type. The companion's helpers hold the SQL for the reads, the
 * clear and the adapter calls.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsBodyPrimitivesEntity
import valvovia.dbcallbacks.BodyPrimitivesEntityCallback
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class AdsBodyPrimitivesDao_Impl(private val __db: RoomDatabase) : AdsBodyPrimitivesDao {
    /**
     * Keyed by key: inserting a key that is already stored replaces its value.
     */
    private val __insertAdapter = object : EntityInsertAdapter<AdsBodyPrimitivesEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_body_primitives` (`key`,`value`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsBodyPrimitivesEntity) {
            statement.bindText(1, entity.key)
            statement.bindText(2, entity.value)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsBodyPrimitivesEntity>() {
        // Deletes by key alone, whatever value the entity carries.
        override fun createQuery() = "DELETE FROM `ads_body_primitives` WHERE `key` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsBodyPrimitivesEntity) {
            statement.bindText(1, entity.key)
        }
    }

    override fun insert(entity: AdsBodyPrimitivesEntity) {
        performBlocking(__db, false, true, BodyPrimitivesEntityCallback(this, entity, 0))
    }

    override fun delete(entity: AdsBodyPrimitivesEntity) {
        performBlocking(__db, false, true, BodyPrimitivesEntityCallback(this, entity, 1))
    }

    /**
     * Read-only, no transaction; the Any result is cast to the entity list.
     */
    override fun getAll(): List<AdsBodyPrimitivesEntity> = performBlocking(__db, true, false, SchemaCallback(1)) as List<AdsBodyPrimitivesEntity>

    override fun clear() {
        // Write flags, as for insert, so every row goes in one transaction.
        performBlocking(__db, false, true, SchemaCallback(2))
    }

    /**
     * The Any result is cast to Int; the query helper below always yields a number, 0 for an empty
     * table.
     */
    override fun count(): Int = performBlocking(__db, true, false, SchemaCallback(3)) as Int

    override fun getKeys(): List<String> = performBlocking(__db, true, false, SchemaCallback(4)) as List<String>

    override fun getValues(): List<String> = performBlocking(__db, true, false, SchemaCallback(5)) as List<String>

    override fun getAllSorted(): List<AdsBodyPrimitivesEntity> = performBlocking(__db, true, false, SchemaCallback(6)) as List<AdsBodyPrimitivesEntity>

    companion object {
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM ads_body_primitives") { AdsBodyPrimitivesEntity(it.text("key"), it.text("value")) }

        @JvmStatic
        fun executeOnConnection(connection: SQLiteConnection): Any = connection.execute("DELETE FROM ads_body_primitives")

        @JvmStatic
        fun queryCount(connection: SQLiteConnection): Any? = connection.queryRows("SELECT COUNT(*) FROM ads_body_primitives") { it.getLong(0).toInt() }.first()

        @JvmStatic
        fun queryKeys(connection: SQLiteConnection): Any = connection.queryRows("SELECT key FROM ads_body_primitives") { it.getText(0) }

        @JvmStatic
        fun queryValues(connection: SQLiteConnection): Any = connection.queryRows("SELECT value FROM ads_body_primitives") { it.getText(0) }

        @JvmStatic
        fun queryAllSorted(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM ads_body_primitives ORDER BY key") { AdsBodyPrimitivesEntity(it.text("key"), it.text("value")) }

        @JvmStatic
        fun insertEntity(dao: AdsBodyPrimitivesDao_Impl, entity: AdsBodyPrimitivesEntity, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, entity)
            // Unit is returned as Any, the result type these connection helpers share.
            return Unit
        }

        @JvmStatic
        fun deleteEntity(dao: AdsBodyPrimitivesDao_Impl, entity: AdsBodyPrimitivesEntity, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handle(connection, entity)
    }
}
