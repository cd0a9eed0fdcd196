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

    /** Replaces all stored purchases with [entities]. */
    @Transaction
    fun replace(entities: List<BillingEntity>) {
        clear()
        insert(entities)
    }
}
