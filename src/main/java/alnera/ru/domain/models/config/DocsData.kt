/*
 * Room row, keyed by id, with the user agreement and privacy policy values; either may be null.
 */
package alnera.ru.domain.models.config

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "docs_data")
data class DocsData(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "user_agreement") val userAgreement: String?,
    @ColumnInfo(name = "privacy_policy") val privacyPolicy: String?,
)
