/*
 * Keeps socio-demographic records in the `soc_dem` table and answers lookups by channel id. Writes
 * run in writable transactions through performBlocking, and reads run read-only without one. Each
 * query binds the channel id to its single placeholder, steps once, and closes the statement in
 * finally. The recheck flag is stored as 1 or 0 and read back with any nonzero value as true.
 */
package ru.alnera.ads.api.data.database.dao.socDem

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.alnera.ads.api.data.models.entities.socDem.SocDemEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SocDemDao_Impl(
  __db: RoomDatabase,
) : SocDemDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSocDemEntity: EntityInsertAdapter<SocDemEntity>
  init {
    this.__db = __db
    // A row that clashes on a primary or unique key is replaced. Columns are bound in the order
    // channel_id, mh_vtr_id, recheck_on_channel_change, expiry_date.
    this.__insertAdapterOfSocDemEntity = object : EntityInsertAdapter<SocDemEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `soc_dem` (`channel_id`,`mh_vtr_id`,`recheck_on_channel_change`,`expiry_date`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SocDemEntity) {
        statement.bindLong(1, entity.channelId.toLong())
        statement.bindText(2, entity.mhVtrId)
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        val _tmp: Int = if (entity.recheckOnChannelChange) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.expiryDate)
      }
    }
  }

  /**
   * Deletes only the rows of the given channel. A channel with no rows deletes nothing and raises
   * no error.
   */
  public override fun clear(channelId: Int): Unit = performBlocking(__db, false, true) { _connection
      ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM soc_dem WHERE channel_id = ?")
    try {
      _stmt.bindLong(1, channelId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun insert(socDemEntity: SocDemEntity): Unit = performBlocking(__db, false, true)
      { _connection ->
    __insertAdapterOfSocDemEntity.insert(_connection, socDemEntity)
  }

  /**
   * Returns null both when no row matches and when expiry_date is NULL. If several rows match,
   * only the first is read.
   */
  public override fun getExpiryDateForChannel(channelId: Int): Long? = performBlocking(__db, true,
      false) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("SELECT expiry_date FROM soc_dem WHERE channel_id = ?")
    try {
      _stmt.bindLong(1, channelId.toLong())
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * Has three outcomes: null when no row matches or the value is NULL, false for 0, and true for
   * any other number, so 2 gives true.
   */
  public override fun getRecheckFlagForChannel(channelId: Int): Boolean? =
      performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("SELECT recheck_on_channel_change FROM soc_dem WHERE channel_id = ?")
    try {
      _stmt.bindLong(1, channelId.toLong())
      val _result: Boolean?
      if (_stmt.step()) {
        val _tmp: Int? = if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
        _result = _tmp?.let { it != 0 }
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun getSocDemForChannel(channelId: Int): SocDemEntity? =
      performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM soc_dem WHERE channel_id = ?")
    try {
      _stmt.bindLong(1, channelId.toLong())
      // Indices are resolved by name before stepping, so `SELECT *` does not depend on column
      // order. A missing column throws here instead of returning wrong data.
      val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channel_id")
      val _columnIndexOfMhVtrId: Int = getColumnIndexOrThrow(_stmt, "mh_vtr_id")
      val _columnIndexOfRecheckOnChannelChange: Int =
          getColumnIndexOrThrow(_stmt, "recheck_on_channel_change")
      val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiry_date")
      // Only the first matching row becomes an entity, and no match yields null.
      if (_stmt.step()) {
        val _tmpChannelId: Int = _stmt.getLong(_columnIndexOfChannelId).toInt()
        val _tmpMhVtrId: String = _stmt.getText(_columnIndexOfMhVtrId)
        // Nonzero is read as true, matching how insert stored the flag.
        val _tmpRecheckOnChannelChange: Boolean =
            _stmt.getLong(_columnIndexOfRecheckOnChannelChange).toInt() != 0
        val _tmpExpiryDate: Long = _stmt.getLong(_columnIndexOfExpiryDate)
        SocDemEntity(_tmpChannelId, _tmpMhVtrId, _tmpRecheckOnChannelChange, _tmpExpiryDate)
      } else {
        null
      }
    } finally {
      _stmt.close()
    }
  }

  // Runs the interface's default implementation inside a write transaction.
  public override fun replace(socDemEntity: SocDemEntity): Unit = performBlocking(__db, false, true)
      { _ ->
    super@SocDemDao_Impl.replace(socDemEntity)
  }

  public companion object {
    /**
     * No converters are needed because every column is bound as a plain integer or text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
