/*
 * Room DAO for payment rows: an insert that replaces clashing rows, clearing, and a LiveData of
 * all rows that Room refreshes after writes to payment.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.PaymentData
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface PaymentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(payment: PaymentData): Completable

    @Query("DELETE FROM payment")
    fun delete(): Completable

    @Query("SELECT * FROM payment")
    fun getPaymentData(): LiveData<List<PaymentData>>
}
