/*
 * Keeps purchases in the billing table keyed by purchase_token, and queries them either by product
 * plus a token list or by SQLite's implicit rowid. replace clears the table and then inserts, all
 * inside one @Transaction, so no reader sees the table empty in between.
 */
package alnera.ru.storage.database.dao.billing

import alnera.ru.storage.models.billing.BillingEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface BillingDao {
    @Update
    fun update(entities: List<BillingEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<BillingEntity>)

    @Query("DELETE FROM billing")
    fun clear()

    @Query("UPDATE billing SET acknowledged = 1 WHERE product_id = :productId AND purchase_token IN (:tokens)")
    fun acknowledge(productId: String, tokens: List<String>)

    @Query("SELECT * FROM billing WHERE product_id = :productId AND purchase_token IN (:tokens)")
    fun getPurchases(productId: String, tokens: List<String>): List<BillingEntity>

    /**
     * rowid is SQLite's own row number, not the purchase_token key.
     */
    @Query("DELETE FROM billing WHERE rowid = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM billing WHERE rowid = :id")
    fun get(id: Long): BillingEntity?

    @Query("SELECT acknowledged FROM billing WHERE rowid = :id")
    fun isAcknowledged(id: Long): Boolean?

    @Query("UPDATE billing SET acknowledged = 1 WHERE rowid = :id")
    fun acknowledge(id: Long)

    /** Replaces all stored purchases with [entities]. */
    @Transaction
    fun replace(entities: List<BillingEntity>) {
        clear()
        insert(entities)
    }
}
