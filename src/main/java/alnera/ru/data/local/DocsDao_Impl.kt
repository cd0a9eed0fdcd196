/*
 * Saves, reads and clears the docs_data record holding the user agreement and privacy policy
 * texts. Writes go through a reusable INSERT OR REPLACE adapter run inside a Room transaction. The
 * read and the clear are wrapped in RxJava types by RxRoom using DaoQueryDispatcher callbacks.
 * Both text columns may be null: each is written with bindNull and read back through an isNull
 * check, so null survives the round trip.
 */
package alnera.ru.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import valvovia.datafunctions.DaoQueryDispatcher

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.reflect.KClass

import alnera.ru.domain.models.config.DocsData

@Suppress("ktlint", "UNCHECKED_CAST")
class DocsDao_Impl(
  __db: RoomDatabase,
) : DocsDao {
  private val __db: RoomDatabase

  private val `__insertAdapterOfDocsData`: EntityInsertAdapter<DocsData>

  init {
    this.__db = __db
    this.__insertAdapterOfDocsData = object : EntityInsertAdapter<DocsData>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `docs_data` (`id`,`user_agreement`,`privacy_policy`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DocsData) {
        statement.bindLong(1, entity.id)
        // A null field is bound as SQL NULL, and readDocs restores it as null.
        val _tmpUserAgreement: String? = entity.userAgreement
        if (_tmpUserAgreement == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserAgreement)
        }
        val _tmpPrivacyPolicy: String? = entity.privacyPolicy
        if (_tmpPrivacyPolicy == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPrivacyPolicy)
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction. If a row with the same key already exists, the adapter's
   * REPLACE overwrites it.
   */
  public override fun insert(docsData: DocsData): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
      writeDocs(_connection, docsData)
  }

  /**
   * Defers to the default update in DocsDao instead of a generated query.
   */
  public override fun update(data: DocsData): Completable = super<DocsDao>.update(data)

  /**
   * Read-only and outside a transaction. The query callback is a DaoQueryDispatcher typed to
   * return a nullable DocsData.
   */
  public override fun getDocs(): Single<DocsData> = RxRoom.createSingle(__db, true, false, DaoQueryDispatcher(11) as (SQLiteConnection) -> DocsData?)

  /**
   * Runs as a write inside a transaction through a DaoQueryDispatcher callback typed to return
   * Unit.
   */
  public override fun clear(): Completable = RxRoom.createCompletable(__db, false, true, DaoQueryDispatcher(12) as (SQLiteConnection) -> Unit)

  private fun writeDocs(_connection: SQLiteConnection, docsData: DocsData) {
    __insertAdapterOfDocsData.insert(_connection, docsData)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun readDocs(_connection: SQLiteConnection): DocsData? {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM docs_data")
      try {
        // Resolving indexes by name means a result missing any of these columns throws before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserAgreement: Int = getColumnIndexOrThrow(_stmt, "user_agreement")
        val _columnIndexOfPrivacyPolicy: Int = getColumnIndexOrThrow(_stmt, "privacy_policy")
        val _result: DocsData?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          // isNull is checked before getText so that a NULL column becomes Kotlin null.
          val _tmpUserAgreement: String? = if (_stmt.isNull(_columnIndexOfUserAgreement)) null else _stmt.getText(_columnIndexOfUserAgreement)
          val _tmpPrivacyPolicy: String? = if (_stmt.isNull(_columnIndexOfPrivacyPolicy)) null else _stmt.getText(_columnIndexOfPrivacyPolicy)
          _result = DocsData(_tmpId, _tmpUserAgreement, _tmpPrivacyPolicy)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun executeClearDocs(_connection: SQLiteConnection): Any {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM docs_data")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
        return Unit
    }
  }
}
