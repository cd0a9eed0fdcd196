/*
 * Room row of vodMemberTypeFilter: a member type keyed by type, with its title.
 */
package alnera.ru.storage.models.vod

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vodMemberTypeFilter")
data class MemberTypeEntity(
    @PrimaryKey val type: String,
    val title: String,
)
