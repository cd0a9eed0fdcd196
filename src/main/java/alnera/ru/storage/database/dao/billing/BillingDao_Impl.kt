package alnera.ru.storage.database.dao.billing

import alnera.ru.storage.models.billing.BillingEntity
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import callbacks.storage.BillingDaoTransaction

class BillingDao_Impl(private val __db: RoomDatabase) : BillingDao {
    private val __insertAdapter = object : EntityInsertAdapter<BillingEntity>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `billing` (`purchase_token`,`product_id`,`acknowledged`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: BillingEntity) {
            statement.bindText(1, entity.purchaseToken)
            statement.bindText(2, entity.productId)
            statement.bindLong(3, if (entity.acknowledged) 1L else 0L)
        }
    }

    private val __updateAdapter = object : EntityDeleteOrUpdateAdapter<BillingEntity>() {
        override fun createQuery() =
            "UPDATE OR ABORT `billing` SET `purchase_token` = ?,`product_id` = ?,`acknowledged` = ? WHERE `purchase_token` = ?"

        override fun bind(statement: SQLiteStatement, entity: BillingEntity) {
            statement.bindText(1, entity.purchaseToken)
            statement.bindText(2, entity.productId)
            statement.bindLong(3, if (entity.acknowledged) 1L else 0L)
            statement.bindText(4, entity.purchaseToken)
        }
    }

    override fun update(entities: List<BillingEntity>) {
        performBlocking(__db, false, true, BillingDaoTransaction(this, entities, 0))
    }

    override fun insert(entities: List<BillingEntity>) {
        performBlocking(__db, false, true, BillingDaoTransaction(this, entities, 1))
    }

    override fun clear() {
        performBlocking(__db, false, true) { it.execSQL("DELETE FROM billing") }
    }

    override fun replace(entities: List<BillingEntity>) {
        performBlocking(__db, false, true, BillingDaoTransaction(this, entities, 2))
    }

    private fun inheritedReplace(entities: List<BillingEntity>) = super.replace(entities)

    companion object {
        @JvmStatic
        fun applyEntities(dao: BillingDao_Impl, entities: List<BillingEntity>, connection: SQLiteConnection): Any =
            dao.__updateAdapter.handleMultiple(connection, entities)

        @JvmStatic
        fun storeEntities(dao: BillingDao_Impl, entities: List<BillingEntity>, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, entities)
            return Unit
        }

        @JvmStatic
        fun replaceEntities(dao: BillingDao_Impl, entities: List<BillingEntity>, connection: SQLiteConnection): Any {
            dao.inheritedReplace(entities)
            return Unit
        }
    }
}
