/*
 * Stores and reads PlaylistData rows in the Room table `playlist`, exposing writes as blocking
 * calls and reads as RxJava Single or Flowable streams. The instance holds the database and one
 * insert adapter; each public method hands Room a connection-level block plus flags for read-only
 * and transaction mode. Writes (insert, update, delete) run through performBlocking in a write
 * transaction on the caller's thread. Reads return a Single evaluated once per subscription or a
 * Flowable that Room re-runs whenever `playlist` is invalidated. The companion functions each
 * prepare one statement on a given SQLiteConnection and close it in a finally block or use, so no
 * statement outlives its call.
 */
package alnera.ru.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Single
import kotlin.reflect.KClass
import alnera.ru.domain.models.playlist.PlaylistData
import valvovia.datafunctions.DaoQueryDispatcher
import valvovia.datafunctions.PlaylistDaoQuery
import valvovia.datafunctions.RepositoryResultMapper

/**
 * UNCHECKED_CAST covers the casts of the query objects to connection-to-result function types,
 * which the compiler cannot verify.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class PlaylistDao_Impl(
  __db: RoomDatabase,
) : PlaylistDao {
  /**
   * Single database handle shared by every read and write below; it supplies connections and table
   * invalidation.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for each insert; it is private, so the companion's
   * insertPlaylist reaches it through the dao instance passed in.
   */
  private val __insertAdapterOfPlaylistData: EntityInsertAdapter<PlaylistData>
  init {
    this.__db = __db
    this.__insertAdapterOfPlaylistData = object : EntityInsertAdapter<PlaylistData>() {
      // OR REPLACE makes an insert that conflicts with an existing key overwrite that row instead
      // of failing; the seven placeholders are filled by bind in the same column order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `playlist` (`valid`,`total`,`cacheKey`,`userTimeZone`,`date_activate_v`,`date_activate_m`,`date_activate_n`) VALUES (?,?,?,?,?,?,?)"

      // Positions 1 to 7 must match the column list in createQuery; only cacheKey and userTimeZone
      // can be bound as NULL, and the other five are always bound as integers.
      protected override fun bind(statement: SQLiteStatement, entity: PlaylistData) {
        statement.bindLong(1, entity.valid)
        statement.bindLong(2, entity.total)
        val _tmpCacheKey: String? = entity.cacheKey
        if (_tmpCacheKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCacheKey)
        }
        val _tmpUserTimeZone: Int? = entity.userTimeZone
        if (_tmpUserTimeZone == null) {
          statement.bindNull(4)
        } else {
          // SQLite integers are bound as Long, so the Int is widened here; the read paths narrow
          // it back with toInt.
          statement.bindLong(4, _tmpUserTimeZone.toLong())
        }
        statement.bindLong(5, entity.dateActivateVitrina)
        statement.bindLong(6, entity.dateActivateMediascope)
        statement.bindLong(7, entity.dateActivateNsk)
      }
    }
  }

  /**
   * Blocks the calling thread while Room opens a write connection (read-only false) inside a
   * transaction (true), and passes this dao and the entity to PlaylistDaoQuery with mode 0.
   */
  override fun insert(playlistData: PlaylistData) {
    performBlocking(__db, false, true, PlaylistDaoQuery(this, playlistData, 0))
  }

  /**
   * Read-only and outside a transaction; the query runs each time the Single is subscribed, not
   * when this method is called.
   */
  public override fun getPlaylist(): Single<PlaylistData> {
    return RxRoom.createSingle(__db, true, false, DaoQueryDispatcher(23) as (SQLiteConnection) -> PlaylistData?)
  }

  /**
   * Registers on the `playlist` table, so any write through insert, update or delete makes Room
   * run the block again and emit a new value.
   */
  public override fun getPlaylistFlowable(): Flowable<PlaylistData> {
    return RxRoom.createFlowable(__db, false, arrayOf("playlist"), RepositoryResultMapper(1) as (SQLiteConnection) -> PlaylistData?)
  }

  public override fun getValid(): Single<Long> {
    return RxRoom.createSingle(__db, true, false, DaoQueryDispatcher(24) as (SQLiteConnection) -> Long?)
  }

  /**
   * Same observation of `playlist` as above, but the result is a list, so an empty table yields an
   * emitted empty list rather than null.
   */
  public override fun getValidFlowable(): Flowable<List<Long>> {
    return RxRoom.createFlowable(__db, false, arrayOf("playlist"), DaoQueryDispatcher(27) as (SQLiteConnection) -> List<Long>)
  }

  public override fun getMediascopeActivate(): Flowable<Long> {
    return RxRoom.createFlowable(__db, false, arrayOf("playlist"), RepositoryResultMapper(0) as (SQLiteConnection) -> Long?)
  }

  public override fun getNskActivate(): Flowable<Long> {
    return RxRoom.createFlowable(__db, false, arrayOf("playlist"), DaoQueryDispatcher(29) as (SQLiteConnection) -> Long?)
  }

  public override fun getVitrinaActivate(): Flowable<Long> {
    return RxRoom.createFlowable(__db, false, arrayOf("playlist"), DaoQueryDispatcher(28) as (SQLiteConnection) -> Long?)
  }

  /**
   * Same blocking write-transaction path as insert, with the whole effect carried by the
   * DaoQueryDispatcher block.
   */
  public override fun delete() {
    performBlocking(__db, false, true, DaoQueryDispatcher(26) as (SQLiteConnection) -> Any?)
  }

  /**
   * Mirrors insert but passes mode 1 to PlaylistDaoQuery; the entity and this dao travel together
   * so the companion can reach inheritedUpdate.
   */
  public override fun update(playlistData: PlaylistData) {
    performBlocking(__db, false, true, PlaylistDaoQuery(this, playlistData, 1))
  }

  /**
   * Gives the companion access to PlaylistDao's own default update body, which it cannot call
   * through the overriding update above.
   */
  private fun inheritedUpdate(playlistData: PlaylistData) = super@PlaylistDao_Impl.update(playlistData)

  public override fun isPlaylistExist(): Single<List<PlaylistData>> {
    return RxRoom.createSingle(__db, true, false, RepositoryResultMapper(2) as (SQLiteConnection) -> List<PlaylistData>)
  }

  public override fun isPlaylistExistFlowable(): Flowable<List<PlaylistData>> {
    return RxRoom.createFlowable(__db, false, arrayOf("playlist"), DaoQueryDispatcher(25) as (SQLiteConnection) -> List<PlaylistData>)
  }

  @Suppress("UNCHECKED_CAST")
  public companion object {
    /**
     * Empty because every column is read and written with plain long, text and null calls, so no
     * TypeConverter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun insertPlaylist(_dao: PlaylistDao_Impl, playlistData: PlaylistData, _connection: SQLiteConnection): Any {
      _dao.__insertAdapterOfPlaylistData.insert(_connection, playlistData)
      return Unit
    }

    @JvmStatic
    public fun updatePlaylist(_dao: PlaylistDao_Impl, playlistData: PlaylistData, _connection: SQLiteConnection): Any {
      _dao.inheritedUpdate(playlistData)
      return Unit
    }

    @JvmStatic
    public fun queryAllPlaylists(_connection: SQLiteConnection): List<PlaylistData> {
      val _sql: String = "SELECT * FROM playlist"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        // Column indexes are resolved once, before stepping, by name; a missing column throws
        // instead of reading the wrong position.
        val _columnIndexOfValid: Int = getColumnIndexOrThrow(_stmt, "valid")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfCacheKey: Int = getColumnIndexOrThrow(_stmt, "cacheKey")
        val _columnIndexOfUserTimeZone: Int = getColumnIndexOrThrow(_stmt, "userTimeZone")
        val _columnIndexOfDateActivateVitrina: Int = getColumnIndexOrThrow(_stmt,
            "date_activate_v")
        val _columnIndexOfDateActivateMediascope: Int = getColumnIndexOrThrow(_stmt,
            "date_activate_m")
        val _columnIndexOfDateActivateNsk: Int = getColumnIndexOrThrow(_stmt, "date_activate_n")
        val _result: MutableList<PlaylistData> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaylistData
          val _tmpValid: Long
          _tmpValid = _stmt.getLong(_columnIndexOfValid)
          val _tmpTotal: Long
          _tmpTotal = _stmt.getLong(_columnIndexOfTotal)
          // Only cacheKey and userTimeZone are checked with isNull, matching the two nullable
          // fields bound as NULL on insert.
          val _tmpCacheKey: String?
          if (_stmt.isNull(_columnIndexOfCacheKey)) {
            _tmpCacheKey = null
          } else {
            _tmpCacheKey = _stmt.getText(_columnIndexOfCacheKey)
          }
          val _tmpUserTimeZone: Int?
          if (_stmt.isNull(_columnIndexOfUserTimeZone)) {
            _tmpUserTimeZone = null
          } else {
            // toInt keeps the low 32 bits, so values written from an Int round-trip unchanged,
            // e.g. 180 stored becomes 180.
            _tmpUserTimeZone = _stmt.getLong(_columnIndexOfUserTimeZone).toInt()
          }
          val _tmpDateActivateVitrina: Long
          _tmpDateActivateVitrina = _stmt.getLong(_columnIndexOfDateActivateVitrina)
          val _tmpDateActivateMediascope: Long
          _tmpDateActivateMediascope = _stmt.getLong(_columnIndexOfDateActivateMediascope)
          val _tmpDateActivateNsk: Long
          _tmpDateActivateNsk = _stmt.getLong(_columnIndexOfDateActivateNsk)
          _item =
              PlaylistData(_tmpValid,_tmpTotal,_tmpCacheKey,_tmpUserTimeZone,_tmpDateActivateVitrina,_tmpDateActivateMediascope,_tmpDateActivateNsk)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryPlaylist(_connection: SQLiteConnection): PlaylistData? = queryFirstPlaylist(_connection)

    @JvmStatic
    public fun queryMediascopeActivate(_connection: SQLiteConnection): Long? {
      val _sql: String = "SELECT date_activate_m FROM playlist"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          if (_tmp == null) {
            _result = null
          } else {
            _result = _tmp
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryFirstPlaylist(_connection: SQLiteConnection): PlaylistData? {
      // LIMIT 1 caps the scan at one row; when step returns false the result is null rather than
      // an exception.
      val _sql: String = "SELECT * FROM playlist LIMIT 1"

        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfValid: Int = getColumnIndexOrThrow(_stmt, "valid")
          val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
          val _columnIndexOfCacheKey: Int = getColumnIndexOrThrow(_stmt, "cacheKey")
          val _columnIndexOfUserTimeZone: Int = getColumnIndexOrThrow(_stmt, "userTimeZone")
          val _columnIndexOfDateActivateVitrina: Int = getColumnIndexOrThrow(_stmt,
              "date_activate_v")
          val _columnIndexOfDateActivateMediascope: Int = getColumnIndexOrThrow(_stmt,
              "date_activate_m")
          val _columnIndexOfDateActivateNsk: Int = getColumnIndexOrThrow(_stmt, "date_activate_n")
          val _result: PlaylistData?
          if (_stmt.step()) {
            val _tmpValid: Long
            _tmpValid = _stmt.getLong(_columnIndexOfValid)
            val _tmpTotal: Long
            _tmpTotal = _stmt.getLong(_columnIndexOfTotal)
            val _tmpCacheKey: String?
            if (_stmt.isNull(_columnIndexOfCacheKey)) {
              _tmpCacheKey = null
            } else {
              _tmpCacheKey = _stmt.getText(_columnIndexOfCacheKey)
            }
            val _tmpUserTimeZone: Int?
            if (_stmt.isNull(_columnIndexOfUserTimeZone)) {
              _tmpUserTimeZone = null
            } else {
              _tmpUserTimeZone = _stmt.getLong(_columnIndexOfUserTimeZone).toInt()
            }
            val _tmpDateActivateVitrina: Long
            _tmpDateActivateVitrina = _stmt.getLong(_columnIndexOfDateActivateVitrina)
            val _tmpDateActivateMediascope: Long
            _tmpDateActivateMediascope = _stmt.getLong(_columnIndexOfDateActivateMediascope)
            val _tmpDateActivateNsk: Long
            _tmpDateActivateNsk = _stmt.getLong(_columnIndexOfDateActivateNsk)
            _result =
                PlaylistData(_tmpValid,_tmpTotal,_tmpCacheKey,_tmpUserTimeZone,_tmpDateActivateVitrina,_tmpDateActivateMediascope,_tmpDateActivateNsk)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    @JvmStatic
    public fun queryValid(_connection: SQLiteConnection): Long? {
      val _sql: String = "SELECT valid FROM playlist LIMIT 1"

        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: Long?
          if (_stmt.step()) {
            val _tmp: Long?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0)
            }
            if (_tmp == null) {
              _result = null
            } else {
              _result = _tmp
            }
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    @JvmStatic
    public fun queryAllPlaylistsFlow(_connection: SQLiteConnection): List<PlaylistData> {
      val _sql: String = "SELECT * FROM playlist"

      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfValid: Int = getColumnIndexOrThrow(_stmt, "valid")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfCacheKey: Int = getColumnIndexOrThrow(_stmt, "cacheKey")
        val _columnIndexOfUserTimeZone: Int = getColumnIndexOrThrow(_stmt, "userTimeZone")
        val _columnIndexOfDateActivateVitrina: Int = getColumnIndexOrThrow(_stmt,
            "date_activate_v")
        val _columnIndexOfDateActivateMediascope: Int = getColumnIndexOrThrow(_stmt,
            "date_activate_m")
        val _columnIndexOfDateActivateNsk: Int = getColumnIndexOrThrow(_stmt, "date_activate_n")
        val _result: MutableList<PlaylistData> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaylistData
          val _tmpValid: Long
          _tmpValid = _stmt.getLong(_columnIndexOfValid)
          val _tmpTotal: Long
          _tmpTotal = _stmt.getLong(_columnIndexOfTotal)
          val _tmpCacheKey: String?
          if (_stmt.isNull(_columnIndexOfCacheKey)) {
            _tmpCacheKey = null
          } else {
            _tmpCacheKey = _stmt.getText(_columnIndexOfCacheKey)
          }
          val _tmpUserTimeZone: Int?
          if (_stmt.isNull(_columnIndexOfUserTimeZone)) {
            _tmpUserTimeZone = null
          } else {
            _tmpUserTimeZone = _stmt.getLong(_columnIndexOfUserTimeZone).toInt()
          }
          val _tmpDateActivateVitrina: Long
          _tmpDateActivateVitrina = _stmt.getLong(_columnIndexOfDateActivateVitrina)
          val _tmpDateActivateMediascope: Long
          _tmpDateActivateMediascope = _stmt.getLong(_columnIndexOfDateActivateMediascope)
          val _tmpDateActivateNsk: Long
          _tmpDateActivateNsk = _stmt.getLong(_columnIndexOfDateActivateNsk)
          _item =
              PlaylistData(_tmpValid,_tmpTotal,_tmpCacheKey,_tmpUserTimeZone,_tmpDateActivateVitrina,_tmpDateActivateMediascope,_tmpDateActivateNsk)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryValidList(_connection: SQLiteConnection): List<Long> {
      val _sql: String = "SELECT valid FROM playlist"

      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryVitrinaActivate(_connection: SQLiteConnection): Long? {
      val _sql: String = "SELECT date_activate_v FROM playlist"

      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          if (_tmp == null) {
            _result = null
          } else {
            _result = _tmp
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryNskActivate(_connection: SQLiteConnection): Long? {
      val _sql: String = "SELECT date_activate_n FROM playlist"

      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          if (_tmp == null) {
            _result = null
          } else {
            _result = _tmp
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun deletePlaylist(_connection: SQLiteConnection): Any {
      val _sql: String = "DELETE FROM playlist"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
      return Unit
    }
  }
}
