/*
 * Exposes the vodCountryFilter table as a Room Flow that emits the full list of country filter
 * rows and queries again whenever Room reports that the table changed. Each run prepares the
 * statement on the given connection, maps every row to a CountryFiltersEntity and closes the
 * statement even if mapping throws.
 */
package alnera.ru.storage.database.dao.vod

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import alnera.ru.storage.models.vod.CountryFiltersEntity

@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
public class VodCountryDao_Impl(
  private val __db: RoomDatabase,
) : VodCountryDao {
  override fun getCountry(): Flow<List<CountryFiltersEntity>> {
    val _sql: String = "select * from vodCountryFilter "
    // The table name array is what ties invalidation to this Flow, so a query that also read
    // another table would need that name added here to re-emit on its changes.
    return createFlow(__db, false, arrayOf("vodCountryFilter"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _result: MutableList<CountryFiltersEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CountryFiltersEntity
          val _tmpId: Int
          // The integer column is read as a 64-bit long and narrowed, so a value beyond the Int
          // range wraps rather than fails.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          _item = CountryFiltersEntity(_tmpId,_tmpTitle,_tmpCode)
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
