/*
 * Stores and reads ad-target rows in the `ads_target` table through Room's blocking connection
 * API. Writes run through performBlocking as writable transactions: clear empties the table,
 * insert feeds the list to an INSERT OR REPLACE adapter, and replace wraps the interface's logic
 * in one transaction. getAll passes a SchemaCallback to performBlocking and casts the result,
 * while runOnConnection maps each table row to an AdsTargetEntity.
 */
package ru.alnera.ads.api.data.database.dao.ads

import androidx.sqlite.SQLiteConnection
import valvovia.dbcallbacks.SchemaCallback
import ru.alnera.ads.api.data.database.dao.execute
import ru.alnera.ads.api.data.database.dao.queryRows
import ru.alnera.ads.api.data.database.dao.text
import ru.alnera.ads.api.data.database.dao.long
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.alnera.ads.api.data.models.entities.ads.AdsTargetEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AdsTargetDao_Impl(
  __db: RoomDatabase,
) : AdsTargetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAdsTargetEntity: EntityInsertAdapter<AdsTargetEntity>
  init {
    this.__db = __db
    // Binds one entity per execution in the order id, totalBid, limit, offset. A row that clashes
    // on a primary or unique key is replaced instead of failing.
    this.__insertAdapterOfAdsTargetEntity = object : EntityInsertAdapter<AdsTargetEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ads_target` (`id`,`totalBid`,`limit`,`offset`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AdsTargetEntity) {
        // SQLite binds only 64-bit integers, so the Int fields are widened here and narrowed back
        // with toInt() on read.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.totalBid)
        statement.bindText(3, entity.limit)
        statement.bindLong(4, entity.offset.toLong())
      }
    }
  }

  /**
   * The flags mean writable and inside a transaction. With no WHERE clause, the single step
   * removes every row, and finally closes the statement even if step throws.
   */
  public override fun clear(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ads_target")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Each element is bound and executed in turn inside one transaction, so an empty list writes
   * nothing.
   */
  public override fun insert(adsTargetEntity: List<AdsTargetEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfAdsTargetEntity.insert(_connection, adsTargetEntity)
  }

  // Runs the interface's default implementation inside a write transaction.
  public override fun replace(adsTargetEntity: List<AdsTargetEntity>): Unit =
      performBlocking(__db, false, true) { _ ->
    super@AdsTargetDao_Impl.replace(adsTargetEntity)
  }

    /**
     * Read-only and outside a transaction. The cast checks only that the result is a List, and
     * element types are never verified.
     */
    override fun getAll(): List<AdsTargetEntity> = performBlocking(__db, true, false, SchemaCallback(21)) as List<AdsTargetEntity>

  public companion object {
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM ads_target") { AdsTargetEntity(it.long("id").toInt(), it.text("totalBid"), it.text("limit"), it.long("offset").toInt()) }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
