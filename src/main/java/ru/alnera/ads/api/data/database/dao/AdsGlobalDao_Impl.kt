package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsGlobalEntity
import valvovia.callbacks6.GlobalEntityCallback

class AdsGlobalDao_Impl(private val __db: RoomDatabase) : AdsGlobalDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsGlobalEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_global` (`id`,`enabled`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsGlobalEntity) {
            statement.bindLong(1, entity.id.toLong())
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

    companion object {
        @JvmStatic
        fun processEntity(dao: AdsGlobalDao_Impl, entity: AdsGlobalEntity, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, entity)
            return Unit
        }

        @JvmStatic
        fun handleEntity(dao: AdsGlobalDao_Impl, entity: AdsGlobalEntity, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handle(connection, entity)
    }
}
