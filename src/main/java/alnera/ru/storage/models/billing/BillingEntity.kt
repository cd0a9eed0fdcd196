package alnera.ru.storage.models.billing

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A purchase the app keeps until the store and the server have confirmed it. */
@Entity(tableName = "billing")
data class BillingEntity(
    @PrimaryKey @ColumnInfo(name = "purchase_token") val purchaseToken: String,
    @ColumnInfo(name = "product_id") val productId: String,
    val acknowledged: Boolean,
)
