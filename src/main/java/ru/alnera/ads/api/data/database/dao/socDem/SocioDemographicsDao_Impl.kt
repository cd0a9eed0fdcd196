/*
 * Stores key/value socio-demographic pairs per channel in `socio_demographics`. clear deletes one
 * channel's rows, and the channel query collects every matching row into a list. replace wraps the
 * interface's logic in one transaction. Bulk insert hands a CallbackDispatcher built from this DAO
 * and the list to performBlocking. The companion's insertSocioDemographicsEntities runs the
 * private insert adapter on a given connection.
 */
package ru.alnera.ads.api.data.database.dao.socDem

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.alnera.ads.api.data.models.entities.socDem.SocioDemographicsEntity
import valvovia.functions.CallbackDispatcher

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SocioDemographicsDao_Impl(
  __db: RoomDatabase,
) : SocioDemographicsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSocioDemographicsEntity: EntityInsertAdapter<SocioDemographicsEntity>
  init {
    this.__db = __db
    // Binds channel_id, key and value in that order for each entity. A row that clashes on a
    // primary or unique key is replaced.
    this.__insertAdapterOfSocioDemographicsEntity = object :
        EntityInsertAdapter<SocioDemographicsEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `socio_demographics` (`channel_id`,`key`,`value`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SocioDemographicsEntity) {
        statement.bindLong(1, entity.channelId.toLong())
        statement.bindText(2, entity.key)
        statement.bindText(3, entity.value)
      }
    }
  }

  /**
   * Only rows whose channel_id equals the argument are removed. Other channels are left untouched.
   */
  public override fun clear(channelId: Int): Unit = performBlocking(__db, false, true) { _connection
      ->
    val _stmt: SQLiteStatement =
        _connection.prepare("DELETE FROM socio_demographics WHERE channel_id = ?")
    try {
      _stmt.bindLong(1, channelId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun insert(socioDemographicsEntityList: List<SocioDemographicsEntity>) {
    // Runs as a writable transaction with the DAO instance and the list passed into
    // CallbackDispatcher.
    performBlocking(__db, false, true, CallbackDispatcher(this, socioDemographicsEntityList, 1))
  }

  public override fun getSocioDemographicsForChannel(channelId: Int): List<SocioDemographicsEntity>
      = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("SELECT * FROM socio_demographics WHERE channel_id = ?")
    try {
      _stmt.bindLong(1, channelId.toLong())
      val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channel_id")
      val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      // Grows one entity per stepped row. A channel with no rows gives an empty list, never null.
      val _result: MutableList<SocioDemographicsEntity> = mutableListOf()
      while (_stmt.step()) {
        val _tmpChannelId: Int = _stmt.getLong(_columnIndexOfChannelId).toInt()
        val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
        val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
        _result.add(SocioDemographicsEntity(_tmpChannelId, _tmpKey, _tmpValue))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  // Runs the interface's default implementation inside a write transaction.
  public override fun replace(socioDemographicsEntityList: List<SocioDemographicsEntity>,
      channelId: Int): Unit = performBlocking(__db, false, true) { _ ->
    super@SocioDemographicsDao_Impl.replace(socioDemographicsEntityList, channelId)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Reaches the private adapter field of the passed DAO, which the companion object may do, and
     * inserts every list element on the supplied connection. It returns Unit typed as Any.
     */
    @JvmStatic
    public fun insertSocioDemographicsEntities(_dao: SocioDemographicsDao_Impl, list: List<SocioDemographicsEntity>, _connection: SQLiteConnection): Any {
      _dao.__insertAdapterOfSocioDemographicsEntity.insert(_connection, list)
      return Unit
    }
  }
}
