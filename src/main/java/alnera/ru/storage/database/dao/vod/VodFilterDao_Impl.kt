/*
 * Provides two Room Flows over the vodFilter table: one with every row, and one that leaves out
 * rows whose filterName is age_limits or ext_attributes. Both map the filterName and title columns
 * into FilterEntity objects in cursor order. Both emit a fresh list each time Room invalidates
 * vodFilter.
 */
package alnera.ru.storage.database.dao.vod

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import alnera.ru.storage.models.vod.FilterEntity

@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
public class VodFilterDao_Impl(
  private val __db: RoomDatabase,
) : VodFilterDao {
  override fun getTopVodFilters(): Flow<List<FilterEntity>> {
    // The exclusion is done in SQL, so a row named age_limits appears in getVodFilters but never
    // in this list; excluding another name means extending the IN list in this query.
    val _sql: String = "SELECT * FROM vodFilter WHERE filterName NOT IN ('age_limits', 'ext_attributes')"
    return createFlow(__db, false, arrayOf("vodFilter"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are looked up once per query run rather than once per row, and a missing
        // column throws before any row is read.
        val _columnIndexOfFilterName: Int = getColumnIndexOrThrow(_stmt, "filterName")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<FilterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilterEntity
          val _tmpFilterName: String
          _tmpFilterName = _stmt.getText(_columnIndexOfFilterName)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = FilterEntity(_tmpFilterName,_tmpTitle)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a read throws, since each
        // emission prepares its own statement.
        _stmt.close()
      }
    })
  }

  override fun getVodFilters(): Flow<List<FilterEntity>> {
    val _sql: String = "SELECT * FROM vodFilter"
    // Without a WHERE clause this returns the same rows as getTopVodFilters plus the two excluded
    // filter names, and an empty table yields an empty list.
    return createFlow(__db, false, arrayOf("vodFilter"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfFilterName: Int = getColumnIndexOrThrow(_stmt, "filterName")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<FilterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilterEntity
          val _tmpFilterName: String
          _tmpFilterName = _stmt.getText(_columnIndexOfFilterName)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = FilterEntity(_tmpFilterName,_tmpTitle)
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
