/*
 * Publishes the rows of vodMemberTypeFilter as a Room Flow of MemberTypeEntity lists, built from
 * the type and title columns. The list is emitted again whenever that table is invalidated, and
 * the prepared statement is closed after each run, even on failure.
 */
package alnera.ru.storage.database.dao.vod

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import alnera.ru.storage.models.vod.MemberTypeEntity

@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
public class VodMemberTypeDao_Impl(
  private val __db: RoomDatabase,
) : VodMemberTypeDao {
  override fun getMemberType(): Flow<List<MemberTypeEntity>> {
    val _sql: String = "select * from vodMemberTypeFilter"
    return createFlow(__db, false, arrayOf("vodMemberTypeFilter"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        // An empty table yields an empty list rather than null, and row order is whatever SQLite
        // returns because the query has no ORDER BY.
        val _result: MutableList<MemberTypeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MemberTypeEntity
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = MemberTypeEntity(_tmpType,_tmpTitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
