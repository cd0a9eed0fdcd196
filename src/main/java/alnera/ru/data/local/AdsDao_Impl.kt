/*
 * Implements AdsDao on Room's SQLiteConnection API. Both methods return deferred Completables that
 * run in a writable transaction once subscribed.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.AdsData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import valvovia.functions.CallbackDispatcher

/** Room DAO for the app's ads table; its write runs through CallbackDispatcher. */
@Suppress("UNCHECKED_CAST")
class AdsDao_Impl(private val __db: RoomDatabase) : AdsDao {
    /**
     * Binds id as a long; target and default are booleans, stored as 1 or 0.
     */
    private val __insertAdapter = object : EntityInsertAdapter<AdsData>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ads` (`id`,`type`,`url`,`target`,`default`) VALUES (?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: AdsData) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.type)
            statement.bindText(3, entity.url)
            statement.bindLong(4, if (entity.target) 1L else 0L)
            statement.bindLong(5, if (entity.default) 1L else 0L)
        }
    }

    override fun insert(ads: List<AdsData>): Completable =
        RxRoom.createCompletable(__db, false, true, CallbackDispatcher(this, ads, 27) as (SQLiteConnection) -> Unit)

    override fun clear(): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM ads").use { it.step() }
    }

    companion object {
        @JvmStatic
        fun writeAdsList(_dao: AdsDao_Impl, ads: List<AdsData>, _connection: SQLiteConnection): Any {
            // The adapter runs its INSERT OR REPLACE once for each ad on this connection, inside
            // the transaction that createCompletable opened.
            _dao.__insertAdapter.insert(_connection, ads)
            return Unit
        }
    }
}
