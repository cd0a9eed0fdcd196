/*
 * Implements AdsTeletargetDao on a RoomDatabase: each method hands performBlocking a callback and
 * blocks until it has run on a connection. The companion's static functions do the work on a
 * connection, through a query that builds each entity from its columns by name and through the two
 * entity adapters.
 */
package ru.alnera.ads.api.data.database.dao.teletarget

import ru.alnera.ads.api.data.database.dao.execute
import ru.alnera.ads.api.data.database.dao.queryRows
import ru.alnera.ads.api.data.database.dao.text
import ru.alnera.ads.api.data.database.dao.long
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.teletarget.AdsTeletargetEntity
import valvovia.teletarget.AdsTeletargetDaoInvoker
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class AdsTeletargetDao_Impl(private val __db: RoomDatabase) : AdsTeletargetDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsTeletargetEntity>() {
        // With OR REPLACE, an entity whose channel_id (the primary key) already exists overwrites
        // that row instead of failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_teletarget` (`channel_id`,`url`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsTeletargetEntity) {
            statement.bindText(1, entity.channelId)
            statement.bindText(2, entity.url)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsTeletargetEntity>() {
        // Matches on channel_id alone, so the entity's url plays no part in which row is deleted.
        override fun createQuery() = "DELETE FROM `ads_teletarget` WHERE `channel_id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsTeletargetEntity) {
            statement.bindText(1, entity.channelId)
        }
    }

    override fun insert(list: List<AdsTeletargetEntity>) {
        // Not read-only and inside a transaction, so the list is written as a whole; a failure
        // part way through rolls all of it back.
        performBlocking(__db, false, true, AdsTeletargetDaoInvoker(this, list, 0))
    }

    override fun delete(list: List<AdsTeletargetEntity>) {
        performBlocking(__db, false, true, AdsTeletargetDaoInvoker(this, list, 1))
    }

    /**
     * Runs read-only and outside a transaction; the untyped result is cast to the entity list.
     */
    override fun getAll(): List<AdsTeletargetEntity> = performBlocking(__db, true, false, SchemaCallback(25)) as List<AdsTeletargetEntity>

    companion object {
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM ads_teletarget") { AdsTeletargetEntity(it.text("channel_id"), it.text("url")) }

        @JvmStatic
        fun insertTeletargets(dao: AdsTeletargetDao_Impl, list: List<AdsTeletargetEntity>, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, list)
            return Unit
        }

        @JvmStatic
        fun deleteTeletargets(dao: AdsTeletargetDao_Impl, list: List<AdsTeletargetEntity>, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handleMultiple(connection, list)
    }
}
