package alnera.ru.domain.models.config

import alnera.ru.domain.ProfileType
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The global beat (ad jingle) settings, one row per profile. */
@Entity(tableName = "ads_beat_global")
data class AdsBeatGlobalData(
    val enabled: Boolean,
    val link: String,
    @ColumnInfo(name = "link_sound") val linkSound: String,
    @ColumnInfo(name = "ads_after_vitrina") val adsAfterVitrina: Boolean,
    @PrimaryKey @ColumnInfo(name = "profile_type") val profileType: ProfileType,
)
