/*
 * Room row of one payment method and its URL, keyed by id.
 */
package alnera.ru.domain.models.config

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "payment")
data class PaymentData(
    @PrimaryKey val id: Int,
    val paymentMethod: String,
    val paymentMethodUrl: String,
)
