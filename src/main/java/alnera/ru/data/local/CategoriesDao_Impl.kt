/*
 * Reads and writes the categories table through Room, mixing blocking calls with RxJava streams.
 * Insert, clear and update block the calling thread inside a write transaction, and Room rejects
 * them on the main thread unless main-thread queries are allowed. Reads come in two forms that map
 * rows identically. A Single queries once, read-only and without a transaction. A Flowable
 * re-queries each time the categories table changes. update runs the interface's own default logic
 * inside the write transaction, so everything it does commits or rolls back together.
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
import alnera.ru.domain.models.playlist.CategoriesData

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CategoriesDao_Impl(
  __db: RoomDatabase,
) : CategoriesDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCategoriesData: EntityInsertAdapter<CategoriesData>

  init {
    this.__db = __db
    // Binds six placeholders in column order. The Int fields id and sort are widened to Long for
    // SQLite, and a row that clashes with an existing key replaces the old one.
    this.__insertAdapterOfCategoriesData = object : EntityInsertAdapter<CategoriesData>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `categories` (`id`,`identifier`,`ru_name`,`en_name`,`sort`,`type`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CategoriesData) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.identifier)
        statement.bindText(3, entity.ruName)
        statement.bindText(4, entity.enName)
        statement.bindLong(5, entity.sort.toLong())
        statement.bindText(6, entity.type)
      }
    }
  }

  /**
   * An empty list still opens and commits a transaction; it inserts nothing.
   */
  public override fun insert(categories: List<CategoriesData>): Unit = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfCategoriesData.insert(_connection, categories)
    }

  /**
   * Removes every category row, so subscribers to getCategoriesFlowable receive an empty list
   * afterwards.
   */
  public override fun clear(): Unit = performBlocking(__db, false, true) { _connection ->
      runClearCategories(_connection)
    }

  /**
   * Runs one read-only query per subscription, with no transaction. The result is a list and never
   * null, so an empty table gives an empty list rather than an error.
   */
  public override fun getCategories(): Single<List<CategoriesData>> = RxRoom.createSingle(__db, true, false) { _connection -> selectAllCategories(_connection) }

  /**
   * The first argument false means no transaction wraps each re-query. A list is emitted on
   * subscription and again after every invalidation of categories.
   */
  public override fun getCategoriesFlowable(): Flowable<List<CategoriesData>> = RxRoom.createFlowable(__db, false, arrayOf("categories")) { _connection
      -> selectAllCategoriesFlowable(_connection)
  }

  /**
   * The lambda ignores its connection and calls the interface default. Wrapping that call in
   * performBlocking puts all of its work inside one write transaction.
   */
  public override fun update(categories: List<CategoriesData>): Unit = performBlocking(__db, false, true) { _ ->
      super.update(categories)
    }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun selectAllCategoriesFlowable(_connection: SQLiteConnection): List<CategoriesData> {
        val _sql: String = "SELECT * FROM categories"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
          val _columnIndexOfRuName: Int = getColumnIndexOrThrow(_stmt, "ru_name")
          val _columnIndexOfEnName: Int = getColumnIndexOrThrow(_stmt, "en_name")
          val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _result: MutableList<CategoriesData> = mutableListOf()
          while (_stmt.step()) {
            val _item: CategoriesData
            val _tmpId: Int
            // Stored as INTEGER and narrowed back to Int; a stored value outside the Int range
            // would wrap.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpIdentifier: String
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
            val _tmpRuName: String
            _tmpRuName = _stmt.getText(_columnIndexOfRuName)
            val _tmpEnName: String
            _tmpEnName = _stmt.getText(_columnIndexOfEnName)
            val _tmpSort: Int
            _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            _item = CategoriesData(
              id = _tmpId,
              identifier = _tmpIdentifier,
              ruName = _tmpRuName,
              enName = _tmpEnName,
              sort = _tmpSort,
              type = _tmpType,
            )
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }

    /**
     * Maps rows exactly like selectAllCategoriesFlowable, so any column change must be made in
     * both.
     */
    private fun selectAllCategories(_connection: SQLiteConnection): List<CategoriesData> {
        val _sql: String = "SELECT * FROM categories"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
          val _columnIndexOfRuName: Int = getColumnIndexOrThrow(_stmt, "ru_name")
          val _columnIndexOfEnName: Int = getColumnIndexOrThrow(_stmt, "en_name")
          val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _result: MutableList<CategoriesData> = mutableListOf()
          while (_stmt.step()) {
            val _item: CategoriesData
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpIdentifier: String
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
            val _tmpRuName: String
            _tmpRuName = _stmt.getText(_columnIndexOfRuName)
            val _tmpEnName: String
            _tmpEnName = _stmt.getText(_columnIndexOfEnName)
            val _tmpSort: Int
            _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            _item = CategoriesData(
              id = _tmpId,
              identifier = _tmpIdentifier,
              ruName = _tmpRuName,
              enName = _tmpEnName,
              sort = _tmpSort,
              type = _tmpType,
            )
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }

    /**
     * The DELETE has no WHERE clause, so every row is removed. It runs inside clear's write
     * transaction.
     */
    private fun runClearCategories(_connection: SQLiteConnection) {
        val _sql: String = "DELETE FROM categories"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
  }
}
