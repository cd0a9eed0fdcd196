/*
 * Persists and reads the ads_beat_global settings through Room using RxJava types. Saving goes
 * through an insert adapter built once in init. Its INSERT OR REPLACE statement binds the two
 * flags as 1 or 0 and the profile type as its enum name. Reads run SELECT * and rebuild one
 * AdsBeatGlobalData from the first row, turning the stored name back into a ProfileType. The
 * Single reads once, while the Flowable watches the ads_beat_global table and re-runs the query
 * when it changes. The write and read paths must use matching enum mappings, or stored rows stop
 * converting back.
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
import io.reactivex.Single

import kotlin.reflect.KClass

import alnera.ru.domain.ProfileType
import alnera.ru.domain.models.config.AdsBeatGlobalData

@Suppress("ktlint")
class AdsBeatGlobalDao_Impl(
  __db: RoomDatabase,
) : AdsBeatGlobalDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every save. It prepares the INSERT OR REPLACE statement and
   * bind fills its five placeholders in column order.
   */
  private val `__insertAdapterOfAdsBeatGlobalData`: EntityInsertAdapter<AdsBeatGlobalData>

  init {
    this.__db = __db
    this.__insertAdapterOfAdsBeatGlobalData = object : EntityInsertAdapter<AdsBeatGlobalData>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `ads_beat_global` (`enabled`,`link`,`link_sound`,`ads_after_vitrina`,`profile_type`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: AdsBeatGlobalData) {
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and readers treat any
        // nonzero value as true.
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        statement.bindText(2, entity.link)
        statement.bindText(3, entity.linkSound)
        val _tmp_1: Int = if (entity.adsAfterVitrina) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        // The enum is stored as its name, so KIDS becomes the text KIDS.
        // __ProfileType_stringToEnum must accept every string produced here.
        statement.bindText(5, __ProfileType_enumToString(entity.profileType))
      }
    }
  }

  /**
   * Runs as a write (not read-only) inside a transaction. The work is handed to a
   * CallbackDispatcher built from this DAO and the entity.
   */
  public override fun saveAdsBeatGlobal(beat: AdsBeatGlobalData): Completable =
      RxRoom.createCompletable(__db, false, true, CallbackDispatcher(this, beat, 26) as (SQLiteConnection) -> Unit)

  /**
   * Read-only and outside a transaction, this runs the query once per subscription. The reader
   * gives the first row's data, or null when the table is empty.
   */
  public override fun getAdsBeatGlobal(): Single<AdsBeatGlobalData> = RxRoom.createSingle(__db, true, false) { _connection ->
      readAdsBeatGlobal("SELECT * FROM ads_beat_global", _connection)
  }

  /**
   * Not in a transaction and subscribed to ads_beat_global, so the query re-runs after each change
   * to that table and produces a fresh value.
   */
  public override fun getAdsBeatGlobalFlowable(): Flowable<AdsBeatGlobalData> = RxRoom.createFlowable(__db, false, arrayOf("ads_beat_global")) { _connection ->
      readAdsBeatGlobalFlowable("SELECT * FROM ads_beat_global", _connection)
  }

  private fun __ProfileType_enumToString(_value: ProfileType): String {
    val _tmp: String
    _tmp = when(_value) {
      ProfileType.DEFAULT -> "DEFAULT"
      
      ProfileType.KIDS -> "KIDS"
    }
    return _tmp
  }

  /**
   * Inverse of the mapping above. Any stored text other than DEFAULT or KIDS, including other
   * casing such as kids, throws IllegalArgumentException and fails the read that hit it.
   */
  private fun __ProfileType_stringToEnum(_value: String): ProfileType {
    val _tmp: ProfileType
    _tmp = when(_value) {
      "DEFAULT" -> ProfileType.DEFAULT
      "KIDS" -> ProfileType.KIDS
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _tmp
  }

  private fun writeAdsBeatGlobal(_connection: SQLiteConnection, beat: AdsBeatGlobalData) {
    __insertAdapterOfAdsBeatGlobalData.insert(_connection, beat)
  }

  /**
   * Only the first row is read because step is called once, so any further rows are ignored.
   */
  private fun readAdsBeatGlobal(_sql: String, _connection: SQLiteConnection): AdsBeatGlobalData? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Indexes are resolved by name before stepping, so a result lacking any of these columns
      // throws rather than reading the wrong field.
      val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
      val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
      val _columnIndexOfLinkSound: Int = getColumnIndexOrThrow(_stmt, "link_sound")
      val _columnIndexOfAdsAfterVitrina: Int = getColumnIndexOrThrow(_stmt, "ads_after_vitrina")
      val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
      val _result: AdsBeatGlobalData?
      if (_stmt.step()) {
        // Reads through toInt, so only the low 32 bits count: 1 gives true, 0 gives false, and
        // 4294967296 would also give false.
        val _tmpEnabled: Boolean = _stmt.getLong(_columnIndexOfEnabled).toInt() != 0
        val _tmpLink: String = _stmt.getText(_columnIndexOfLink)
        val _tmpLinkSound: String = _stmt.getText(_columnIndexOfLinkSound)
        val _tmpAdsAfterVitrina: Boolean = _stmt.getLong(_columnIndexOfAdsAfterVitrina).toInt() != 0
        val _tmpProfileType: ProfileType = __ProfileType_stringToEnum(_stmt.getText(_columnIndexOfProfileType))
        _result = AdsBeatGlobalData(_tmpEnabled, _tmpLink, _tmpLinkSound, _tmpAdsAfterVitrina, _tmpProfileType)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Runs on every exit path, including a throw from the enum conversion, so the prepared
      // statement is released.
      _stmt.close()
    }
  }

  /**
   * Same column mapping as readAdsBeatGlobal, kept as a separate reader for the Flowable query.
   */
  private fun readAdsBeatGlobalFlowable(_sql: String, _connection: SQLiteConnection): AdsBeatGlobalData? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
      val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
      val _columnIndexOfLinkSound: Int = getColumnIndexOrThrow(_stmt, "link_sound")
      val _columnIndexOfAdsAfterVitrina: Int = getColumnIndexOrThrow(_stmt, "ads_after_vitrina")
      val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
      val _result: AdsBeatGlobalData?
      if (_stmt.step()) {
        val _tmpEnabled: Boolean = _stmt.getLong(_columnIndexOfEnabled).toInt() != 0
        val _tmpLink: String = _stmt.getText(_columnIndexOfLink)
        val _tmpLinkSound: String = _stmt.getText(_columnIndexOfLinkSound)
        val _tmpAdsAfterVitrina: Boolean = _stmt.getLong(_columnIndexOfAdsAfterVitrina).toInt() != 0
        val _tmpProfileType: ProfileType = __ProfileType_stringToEnum(_stmt.getText(_columnIndexOfProfileType))
        _result = AdsBeatGlobalData(_tmpEnabled, _tmpLink, _tmpLinkSound, _tmpAdsAfterVitrina, _tmpProfileType)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because ProfileType is converted by the private enum functions above, not by a
     * registered type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun writeAdsBeatGlobal(_dao: AdsBeatGlobalDao_Impl, beat: AdsBeatGlobalData, _connection: SQLiteConnection): Any {
      _dao.writeAdsBeatGlobal(_connection, beat)
      return Unit
    }
  }
}
