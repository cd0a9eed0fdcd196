/*
 * Stores and reads TeleportData in the Room table `teleport` using RxJava types. Writes are
 * exposed as Completables that do nothing until subscribed and then run in a write transaction.
 * State is observed as a Flowable on the `teleport` table, so every change re-runs the query. The
 * companion functions run one statement each on a supplied connection and release it in finally or
 * use.
 */
package alnera.ru.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import io.reactivex.Flowable
import kotlin.reflect.KClass
import alnera.ru.domain.models.config.TeleportData
import valvovia.datafunctions.RepositoryResultMapper

@Suppress("DEPRECATION")
class TeleportDao_Impl(
  __db: RoomDatabase,
) : TeleportDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTeleportData: EntityInsertAdapter<TeleportData>
  init {
    this.__db = __db
    // Built once per dao and reused for each insert call below.
    this.__insertAdapterOfTeleportData = object : EntityInsertAdapter<TeleportData>() {
      // OR REPLACE overwrites an existing row with the same key, so repeated inserts for id 0 keep
      // one row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `teleport` (`id`,`teleport_enabled`,`api_key`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TeleportData) {
        statement.bindLong(1, entity.id)
        // The Boolean is stored as 1 or 0 because SQLite has no boolean type; queryTeleportState
        // reads any nonzero value back as true.
        val _tmp: Int = if (entity.teleportEnabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.apiKey)
      }
    }
  }

  /**
   * Nothing is written until the Completable is subscribed; then the insert runs non-read-only
   * inside a transaction.
   */
  public override fun insert(teleport: TeleportData): Completable = RxRoom.createCompletable(__db,
      false, true) { _connection ->
    __insertAdapterOfTeleportData.insert(_connection, teleport)
  }

  /**
   * Uses TeleportDao's own default update body unchanged.
   */
  public override fun update(data: TeleportData): Completable = super.update(data)

  public override fun getTeleportState(): Flowable<List<TeleportData>> {
    return RxRoom.createFlowable(__db, false, arrayOf("teleport"), RepositoryResultMapper(3) as (SQLiteConnection) -> List<TeleportData>)
  }

  /**
   * Deferred like insert; the DELETE runs only when the Completable is subscribed.
   */
  public override fun clear(): Completable =
      RxRoom.createCompletable(__db, false, true, RepositoryResultMapper(4) as (SQLiteConnection) -> Unit)

  @Suppress("UNCHECKED_CAST")
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun queryTeleportState(_connection: SQLiteConnection): List<TeleportData> {
      // The WHERE id = 0 and LIMIT 1 make the list hold at most one item: one row with id 0 gives
      // a one-element list, no such row gives an empty list.
      val _sql: String = "SELECT * FROM teleport WHERE id = 0 LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTeleportEnabled: Int = getColumnIndexOrThrow(_stmt, "teleport_enabled")
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "api_key")
        val _result: MutableList<TeleportData> = mutableListOf()
        while (_stmt.step()) {
          val _item: TeleportData
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTeleportEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfTeleportEnabled).toInt()
          // Any nonzero stored value counts as enabled, e.g. 1 or 2 both give true and only 0
          // gives false.
          _tmpTeleportEnabled = _tmp != 0
          val _tmpApiKey: String
          // Read with getText and no isNull check, matching insert, which always binds api_key as
          // text.
          _tmpApiKey = _stmt.getText(_columnIndexOfApiKey)
          _item = TeleportData(_tmpId,_tmpTeleportEnabled,_tmpApiKey)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun deleteAllTeleports(_connection: SQLiteConnection): Any {
      // Removes every row regardless of id; use closes the statement even if step throws.
      val _sql: String = "DELETE FROM teleport"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
      return Unit
    }
  }
}
