/*
 * Room DAO whose getMemberType Flow emits all vodMemberTypeFilter rows, again on every change to
 * that table.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.storage.models.vod.MemberTypeEntity
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VodMemberTypeDao {
    @Query("select * from vodMemberTypeFilter")
    fun getMemberType(): Flow<List<MemberTypeEntity>>
}
