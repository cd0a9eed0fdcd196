/*
 * Stores and reads rows of the ads_teletarget table through Room and exposes them as RxJava
 * streams. Writes use one insert adapter whose bind step turns the timezone field into text with
 * the database's Converters. Reads turn that text back with the same lazily fetched converter.
 * Inserts and the table-wide delete are write transactions wrapped in Completables, and the query
 * is a Flowable that Room re-runs whenever ads_teletarget changes.
 */
package alnera.ru.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import valvovia.functions.CallbackDispatcher
import io.reactivex.Completable
import io.reactivex.Flowable
import kotlin.reflect.KClass
import alnera.ru.domain.Converters
import alnera.ru.domain.models.config.AdsTeletargetData

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AdsTeletargetDao_Impl(
  __db: RoomDatabase,
) : AdsTeletargetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAdsTeletargetData: EntityInsertAdapter<AdsTeletargetData>

  /**
   * Fetched on first use, so a database built without Converters registered fails only when a
   * timezone is first written or read, not at construction.
   */
  private val __converters: Converters by lazy {
    __db.getTypeConverter(Converters::class) ?: error("Required value was null.")
  }

  init {
    this.__db = __db
    // With INSERT OR REPLACE, a row that clashes with an existing key replaces the old row instead
    // of aborting the batch.
    this.__insertAdapterOfAdsTeletargetData = object : EntityInsertAdapter<AdsTeletargetData>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ads_teletarget` (`channel_id`,`tz`,`url`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AdsTeletargetData) {
        statement.bindText(1, entity.channelId)
        statement.bindText(2, __converters.fromCategory(entity.timezone))
        statement.bindText(3, entity.url)
      }
    }
  }

  /**
   * Nothing runs until the Completable is subscribed; it then opens a write transaction and hands
   * the connection to a CallbackDispatcher built from this DAO, the list and 28.
   */
  public override fun insert(list: List<AdsTeletargetData>): Completable =
      RxRoom.createCompletable(__db, false, true, CallbackDispatcher(this, list, 28) as (SQLiteConnection) -> Unit)

  /**
   * Deletes every row in one write transaction; on an empty table it simply completes.
   */
  public override fun delete(): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
      runDeleteAdsTeletargetData(_connection)
    }

  /**
   * Only changes to ads_teletarget trigger a re-query. Each emission is a fresh list, which is
   * empty when the table has no rows.
   */
  public override fun getAdsTeletargetData(): Flowable<List<AdsTeletargetData>> = RxRoom.createFlowable(__db, false, arrayOf("ads_teletarget")) { _connection ->
      queryAdsTeletargetData(this, _connection)
    }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(Converters::class)

    @JvmStatic
    public fun runInsertAdsTeletargetData(_dao: AdsTeletargetDao_Impl, list: List<AdsTeletargetData>, _connection: SQLiteConnection): Any {
      _dao.__insertAdapterOfAdsTeletargetData.insert(_connection, list)
      return Unit
    }

    private fun runDeleteAdsTeletargetData(_connection: SQLiteConnection) {
        val _sql: String = "DELETE FROM ads_teletarget"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

    private fun queryAdsTeletargetData(_impl: AdsTeletargetDao_Impl, _connection: SQLiteConnection): List<AdsTeletargetData> {
        val _sql: String = "SELECT * FROM ads_teletarget"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channel_id")
          val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "tz")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
          val _result: MutableList<AdsTeletargetData> = mutableListOf()
          while (_stmt.step()) {
            val _item: AdsTeletargetData
            val _tmpChannelId: String
            _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfTimezone)
            // Reverses the fromCategory call in the insert adapter, so both must agree on how the
            // timezone is written as text.
            val _tmpTimezone = _impl.__converters.toCategory(_tmp)
            val _tmpUrl: String
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
            _item = AdsTeletargetData(
              channelId = _tmpChannelId,
              timezone = _tmpTimezone,
              url = _tmpUrl,
            )
            _result.add(_item)
          }
          return _result
        } finally {
          // Runs on both normal return and exception, so the prepared statement is always closed.
          _stmt.close()
        }
      }
  }
}
