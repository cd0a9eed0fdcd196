/*
 * Emits lists of GenresEntity rows from the vodGenres table as Room Flows, holding either all
 * genres or only those whose show column equals 1. Both queries map id, title, path, icon and show
 * the same way and turn the integer show column into a Boolean. Both query again whenever
 * vodGenres is invalidated.
 */
package alnera.ru.storage.database.dao.vod

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import alnera.ru.storage.models.vod.GenresEntity

@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
public class VodGenresDao_Impl(
  private val __db: RoomDatabase,
) : VodGenresDao {
  override fun getGenres(): Flow<List<GenresEntity>> {
    val _sql: String = "SELECT * FROM vodGenres"
    return createFlow(__db, false, arrayOf("vodGenres"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        // The show column is stored as an integer with no converter, so the Boolean is derived
        // below from its numeric value.
        val _columnIndexOfShow: Int = getColumnIndexOrThrow(_stmt, "show")
        val _result: MutableList<GenresEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GenresEntity
          val _tmpId: Int
          // The id is read as a long and narrowed to Int, so an out-of-range id wraps instead of
          // throwing.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpShow: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShow).toInt()
          // Any nonzero value maps to true: 1 and 2 both give true, and 0 gives false.
          _tmpShow = _tmp != 0
          _item = GenresEntity(_tmpId,_tmpTitle,_tmpPath,_tmpIcon,_tmpShow)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  override fun getGenresNeedShow(): Flow<List<GenresEntity>> {
    // The filter tests for exactly 1, so a row holding 2 is emitted by getGenres with show true
    // but is left out here.
    val _sql: String = "SELECT * FROM vodGenres WHERE show = 1"
    // The tables array lists only vodGenres, so writes to other tables never re-run this query.
    return createFlow(__db, false, arrayOf("vodGenres"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfShow: Int = getColumnIndexOrThrow(_stmt, "show")
        val _result: MutableList<GenresEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GenresEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpShow: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShow).toInt()
          _tmpShow = _tmp != 0
          _item = GenresEntity(_tmpId,_tmpTitle,_tmpPath,_tmpIcon,_tmpShow)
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
