/*
 * Stores and observes the auto-pause setting in the auto_pause table through Room. Inserts and
 * clears return RxJava Completables that run as writes inside a transaction. Reading is exposed as
 * a coroutine Flow that re-queries whenever auto_pause changes. Rows are written by a reusable
 * INSERT OR REPLACE adapter that binds id, enabled and inactivity hours. They are read back by
 * taking the first row of SELECT *, with the enabled flag kept as 1 or 0.
 */
package alnera.ru.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import valvovia.functions.CallbackDispatcher

import io.reactivex.Completable

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import alnera.ru.domain.models.config.AutoPause

@Suppress("ktlint")
class AutoPauseDao_Impl(
  __db: RoomDatabase,
) : AutoPauseDao {
  private val __db: RoomDatabase

  private val `__insertAdapterOfAutoPause`: EntityInsertAdapter<AutoPause>

  init {
    this.__db = __db
    this.__insertAdapterOfAutoPause = object : EntityInsertAdapter<AutoPause>() {
      // OR REPLACE makes a row whose key conflicts with an existing one overwrite it instead of
      // failing the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `auto_pause` (`id`,`enabled`,`inactivity_hours`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AutoPause) {
        statement.bindLong(1, entity.id)
        // Stored as 1 or 0, and readAutoPause maps any nonzero value back to true.
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, entity.inactivityHours)
      }
    }
  }

  public override fun insert(autoPause: AutoPause): Completable =
      RxRoom.createCompletable(__db, false, true, CallbackDispatcher(this, autoPause, 29) as (SQLiteConnection) -> Unit)

  /**
   * Defers to the default update in AutoPauseDao instead of a generated query.
   */
  public override fun update(pause: AutoPause): Completable = super<AutoPauseDao>.update(pause)

  /**
   * Deletes every row in one write transaction, after which getAutoPause emits null.
   */
  public override fun clear(): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
      executeClearAutoPause(_connection)
  }

  /**
   * Each change to auto_pause re-runs readAutoPause, so collectors see the current first row, or
   * null when the table is empty.
   */
  public override fun getAutoPause(): Flow<AutoPause?> = createFlow(__db, false, arrayOf("auto_pause")) { _connection ->
      readAutoPause(_connection)
  }

  private fun insertAutoPause(_connection: SQLiteConnection, autoPause: AutoPause) {
    __insertAdapterOfAutoPause.insert(_connection, autoPause)
  }

  public companion object {
    @JvmStatic
    public fun writeAutoPause(_dao: AutoPauseDao_Impl, autoPause: AutoPause, _connection: SQLiteConnection): Any {
      _dao.insertAutoPause(_connection, autoPause)
      return Unit
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Reads only the first row. With several rows, SQLite decides which one comes first because
     * the query has no ORDER BY.
     */
    private fun readAutoPause(_connection: SQLiteConnection): AutoPause? {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM auto_pause")
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfInactivityHours: Int = getColumnIndexOrThrow(_stmt, "inactivity_hours")
        val _result: AutoPause?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpInactivityHours: Long
          _tmpInactivityHours = _stmt.getLong(_columnIndexOfInactivityHours)
          _result = AutoPause(_tmpId,_tmpEnabled,_tmpInactivityHours)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun executeClearAutoPause(_connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM auto_pause")
      try {
        // A single step runs the DELETE, since it returns no rows to walk.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
