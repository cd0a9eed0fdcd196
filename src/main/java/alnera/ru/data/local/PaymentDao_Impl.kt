/*
 * Keeps payment rows in Room. Insert and delete run as write-transaction Completables, and reads
 * are exposed as LiveData tied to the payment table. The insert adapter binds one PaymentData per
 * call. The delete and the LiveData query each hand their work to a DaoQueryDispatcher, built with
 * 21 and 22 respectively. selectAllPayment and runDeletePayment hold the SQL that reads and clears
 * the table.
 */
package alnera.ru.data.local

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import valvovia.datafunctions.DaoQueryDispatcher
import io.reactivex.Completable
import kotlin.reflect.KClass
import alnera.ru.domain.models.config.PaymentData

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PaymentDao_Impl(
  __db: RoomDatabase,
) : PaymentDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPaymentData: EntityInsertAdapter<PaymentData>

  init {
    this.__db = __db
    this.__insertAdapterOfPaymentData = object : EntityInsertAdapter<PaymentData>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `payment` (`id`,`paymentMethod`,`paymentMethodUrl`) VALUES (?,?,?)"

      // Placeholders follow the column list id, paymentMethod, paymentMethodUrl. id is widened to
      // Long, and a clashing key replaces the old row.
      protected override fun bind(statement: SQLiteStatement, entity: PaymentData) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.paymentMethod)
        statement.bindText(3, entity.paymentMethodUrl)
      }
    }
  }

  /**
   * Takes a single entity, not a list; nothing is written until the Completable is subscribed.
   */
  override fun insert(payment: PaymentData): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
      __insertAdapterOfPaymentData.insert(_connection, payment)
    }

  public override fun delete(): Completable = RxRoom.createCompletable(__db, false, true, DaoQueryDispatcher(21) as (SQLiteConnection) -> Unit)

  /**
   * The LiveData queries when it gains an active observer and again after each change to payment.
   * The false flag means no transaction surrounds the query.
   */
  public override fun getPaymentData(): LiveData<List<PaymentData>> =
      __db.invalidationTracker.createLiveData(arrayOf("payment"), false, DaoQueryDispatcher(22) as (SQLiteConnection) -> List<PaymentData>)

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun selectAllPayment(_connection: SQLiteConnection): List<PaymentData> {
        val _sql: String = "SELECT * FROM payment"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
          val _columnIndexOfPaymentMethodUrl: Int = getColumnIndexOrThrow(_stmt, "paymentMethodUrl")
          val _result: MutableList<PaymentData> = mutableListOf()
          while (_stmt.step()) {
            val _item: PaymentData
            val _tmpId: Int
            // Narrowed from Long, so values outside the Int range wrap.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpPaymentMethod: String
            _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
            val _tmpPaymentMethodUrl: String
            _tmpPaymentMethodUrl = _stmt.getText(_columnIndexOfPaymentMethodUrl)
            _item = PaymentData(
              id = _tmpId,
              paymentMethod = _tmpPaymentMethod,
              paymentMethodUrl = _tmpPaymentMethodUrl,
            )
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }

    @JvmStatic
    public fun runDeletePayment(_connection: SQLiteConnection): Any {
        val _sql: String = "DELETE FROM payment"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      }
  }
}
