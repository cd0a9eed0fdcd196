package ru.alnera.ads.api.data.database.dao.teletarget

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.teletarget.AdsTeletargetEntity
import valvovia.teletarget.AdsTeletargetDaoInvoker

class AdsTeletargetDao_Impl(private val __db: RoomDatabase) : AdsTeletargetDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsTeletargetEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_teletarget` (`channel_id`,`url`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdsTeletargetEntity) {
            statement.bindText(1, entity.channelId)
            statement.bindText(2, entity.url)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<AdsTeletargetEntity>() {
        override fun createQuery() = "DELETE FROM `ads_teletarget` WHERE `channel_id` = ?"

        override fun bind(statement: SQLiteStatement, entity: AdsTeletargetEntity) {
            statement.bindText(1, entity.channelId)
        }
    }

    override fun insert(list: List<AdsTeletargetEntity>) {
        performBlocking(__db, false, true, AdsTeletargetDaoInvoker(this, list, 0))
    }

    override fun delete(list: List<AdsTeletargetEntity>) {
        performBlocking(__db, false, true, AdsTeletargetDaoInvoker(this, list, 1))
    }

    companion object {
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
