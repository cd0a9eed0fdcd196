/*
 * Implements BillingDao with Room's performBlocking. Each method passes a block built from
 * BillingDaoTransaction, DaoTransactionRouter or DaoCallDispatcher, and the companion holds the
 * statement code for the token-list queries, the rowid queries and the adapter writes. Writes run
 * as writable transactions, and reads run read-only outside one. Token-list statements are
 * assembled at run time with one placeholder per token, and all rowid statements share
 * prepareWithId.
 */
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
import callbacks.storage.DaoTransactionRouter
import androidx.room.util.getColumnIndexOrThrow
import valvovia.daocalls.DaoCallDispatcher

@Suppress("UNCHECKED_CAST")
class BillingDao_Impl(private val __db: RoomDatabase) : BillingDao {
    /**
     * acknowledged is bound as 1 or 0 because SQLite stores it as INTEGER. OR REPLACE overwrites
     * the row that has the same purchase_token.
     */
    private val __insertAdapter = object : EntityInsertAdapter<BillingEntity>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `billing` (`purchase_token`,`product_id`,`acknowledged`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: BillingEntity) {
            statement.bindText(1, entity.purchaseToken)
            statement.bindText(2, entity.productId)
            statement.bindLong(3, if (entity.acknowledged) 1L else 0L)
        }
    }

    /**
     * Rows are matched on purchase_token, so the token is bound twice: as the new value at index 1
     * and as the WHERE key at index 4. OR ABORT stops the statement when a constraint fails.
     */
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
        // Clearing needs no arguments, so it passes a plain lambda that runs the DELETE with
        // execSQL.
        performBlocking(__db, false, true) { it.execSQL("DELETE FROM billing") }
    }

    override fun replace(entities: List<BillingEntity>) {
        // Overrides the interface's default body so that replace runs inside performBlocking's
        // write transaction. The default clear-then-insert body is still reachable through
        // inheritedReplace.
        performBlocking(__db, false, true, BillingDaoTransaction(this, entities, 2))
    }

    override fun acknowledge(productId: String, tokens: List<String>) {
        performBlocking(__db, false, true, DaoTransactionRouter(0, productId, tokens) as (SQLiteConnection) -> Any?)
    }

    override fun getPurchases(productId: String, tokens: List<String>): List<BillingEntity> =
        performBlocking(__db, true, false, DaoTransactionRouter(1, productId, tokens) as (SQLiteConnection) -> List<BillingEntity>)

    override fun delete(id: Long) {
        performBlocking(__db, false, true, DaoCallDispatcher(id, 6) as (SQLiteConnection) -> Any?)
    }

    override fun get(id: Long): BillingEntity? = performBlocking(__db, true, false, DaoCallDispatcher(id, 7) as (SQLiteConnection) -> BillingEntity?)

    override fun isAcknowledged(id: Long): Boolean? = performBlocking(__db, true, false, DaoCallDispatcher(id, 8) as (SQLiteConnection) -> Boolean?)

    override fun acknowledge(id: Long) {
        performBlocking(__db, false, true, DaoCallDispatcher(id, 9) as (SQLiteConnection) -> Any?)
    }

    /**
     * Calls BillingDao's default replace, whose clear and insert go back through this class's own
     * overrides.
     */
    private fun inheritedReplace(entities: List<BillingEntity>) = super.replace(entities)

    companion object {
        // Steps through every row and turns acknowledged into a Boolean by comparing it with 0; an
        // empty result gives an empty list.
        private fun readPurchases(_stmt: SQLiteStatement): List<BillingEntity> {
            val _result = mutableListOf<BillingEntity>()
            while (_stmt.step()) {
                _result.add(BillingEntity(_stmt.getText(getColumnIndexOrThrow(_stmt, "purchase_token")),
                    _stmt.getText(getColumnIndexOrThrow(_stmt, "product_id")), _stmt.getLong(getColumnIndexOrThrow(_stmt, "acknowledged")) != 0L))
            }
            return _result
        }

        // Builds the SQL at run time with one placeholder per token. For example, tokens a and b
        // give purchase_token IN (?,?), with productId bound at 1, a at 2 and b at 3. The caller
        // owns the returned statement and closes it through use.
        private fun prepareForList(_connection: SQLiteConnection, _sql: String, productId: String, tokens: List<String>): SQLiteStatement =
            _connection.prepare("$_sql WHERE product_id = ? AND purchase_token IN (${tokens.joinToString(",") { "?" }})").also { _stmt ->
                _stmt.bindText(1, productId)
                // The offset is 2 because SQLite indices start at 1 and index 1 holds productId.
                tokens.forEachIndexed { i, token -> _stmt.bindText(i + 2, token) }
            }

        // Follows the same pattern keyed by SQLite's rowid, with the id bound at index 1.
        private fun prepareWithId(_connection: SQLiteConnection, _sql: String, id: Long): SQLiteStatement =
            _connection.prepare("$_sql WHERE rowid = ?").also { it.bindLong(1, id) }

        @JvmStatic
        fun runStatementForList(productId: String, tokens: List<String>, _connection: SQLiteConnection): Any {
            prepareForList(_connection, "UPDATE billing SET acknowledged = 1", productId, tokens).use { it.step() }
            return Unit
        }

        @JvmStatic
        fun runQueryForList(productId: String, tokens: List<String>, _connection: SQLiteConnection): Any =
            prepareForList(_connection, "SELECT * FROM billing", productId, tokens).use { readPurchases(it) }

        @JvmStatic
        fun executeWithId(id: Long, _connection: SQLiteConnection): Any {
            prepareWithId(_connection, "DELETE FROM billing", id).use { it.step() }
            return Unit
        }

        // rowid is unique, so firstOrNull yields the single row, or null when no row has this
        // rowid.
        @JvmStatic
        fun queryWithId(id: Long, _connection: SQLiteConnection): Any? =
            prepareWithId(_connection, "SELECT * FROM billing", id).use { readPurchases(it).firstOrNull() }

        // Reads column 0, the only one selected, and returns null when no row has this rowid, so
        // callers can tell a missing purchase from an unacknowledged one.
        @JvmStatic
        fun fetchWithId(id: Long, _connection: SQLiteConnection): Any? =
            prepareWithId(_connection, "SELECT acknowledged FROM billing", id).use { if (it.step()) it.getLong(0) != 0L else null }

        @JvmStatic
        fun applyWithId(id: Long, _connection: SQLiteConnection): Any {
            prepareWithId(_connection, "UPDATE billing SET acknowledged = 1", id).use { it.step() }
            return Unit
        }

        // Returns handleMultiple's count of updated rows, boxed as Any; entities whose token is
        // not stored add nothing to the count.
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
