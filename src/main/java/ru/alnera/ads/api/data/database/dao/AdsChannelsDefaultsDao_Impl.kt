package ru.alnera.ads.api.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.AdsChannelsDefaultsEntity
import valvovia.callbacks6.ChannelsDefaultsEntityCallback

class AdsChannelsDefaultsDao_Impl(private val __db: RoomDatabase) : AdsChannelsDefaultsDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsChannelsDefaultsEntity>() {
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

    companion object {
        @JvmStatic
        fun processEntity(dao: AdsChannelsDefaultsDao_Impl, entity: AdsChannelsDefaultsEntity, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, entity)
            return Unit
        }

        /** Every channel's default pattern. */
        @JvmStatic
        fun performQuery(dao: AdsChannelsDefaultsDao_Impl, connection: SQLiteConnection): List<AdsChannelsDefaultsEntity> =
            connection.prepare("SELECT `id`, `pattern` FROM `ads_channels_defaults`").use { statement ->
                buildList { while (statement.step()) add(AdsChannelsDefaultsEntity(statement.getLong(0).toInt(), statement.getText(1))) }
            }

        @JvmStatic
        fun handleEntity(dao: AdsChannelsDefaultsDao_Impl, entity: AdsChannelsDefaultsEntity, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handle(connection, entity)
    }
}
