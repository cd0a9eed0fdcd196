package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsBodyPrimitivesEntity
import valvovia.callbacks6.BodyPrimitivesEntityCallback

class AdsBodyPrimitivesDao_Impl(private val __db: RoomDatabase) : AdsBodyPrimitivesDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsBodyPrimitivesEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_body_primitives` (`key`,`value`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsBodyPrimitivesEntity) {
            statement.bindText(1, entity.key)
            statement.bindText(2, entity.value)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsBodyPrimitivesEntity>() {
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

    companion object {
        @JvmStatic
        fun processEntity(dao: AdsBodyPrimitivesDao_Impl, entity: AdsBodyPrimitivesEntity, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, entity)
            return Unit
        }

        @JvmStatic
        fun handleEntity(dao: AdsBodyPrimitivesDao_Impl, entity: AdsBodyPrimitivesEntity, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handle(connection, entity)
    }
}
