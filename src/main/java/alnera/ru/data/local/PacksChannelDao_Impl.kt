/*
 * Writes and clears the packs_channels table through Room, each operation as an RxJava Completable
 * that runs a write transaction on subscription. Inserts bind pack_id and channel_id as integers
 * through one adapter. The delete passes a DaoQueryDispatcher built with 18 as the transaction
 * body.
 */
package alnera.ru.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import valvovia.datafunctions.DaoQueryDispatcher
import io.reactivex.Completable
import kotlin.reflect.KClass
import alnera.ru.domain.models.config.PacksChannelData

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PacksChannelDao_Impl(
  __db: RoomDatabase,
) : PacksChannelDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPacksChannelData: EntityInsertAdapter<PacksChannelData>

  init {
    this.__db = __db
    this.__insertAdapterOfPacksChannelData = object : EntityInsertAdapter<PacksChannelData>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `packs_channels` (`pack_id`,`channel_id`) VALUES (?,?)"

      // Both ids are widened from Int to Long for SQLite. A row that clashes with an existing key
      // is replaced rather than raising a conflict error.
      protected override fun bind(statement: SQLiteStatement, entity: PacksChannelData) {
        statement.bindLong(1, entity.packId.toLong())
        statement.bindLong(2, entity.channelId.toLong())
      }
    }
  }

  public override fun insert(packsChannelData: List<PacksChannelData>): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
      __insertAdapterOfPacksChannelData.insert(_connection, packsChannelData)
    }

  public override fun delete(): Completable = RxRoom.createCompletable(__db, false, true, DaoQueryDispatcher(18) as (SQLiteConnection) -> Unit)

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun runDeletePacksChannels(_connection: SQLiteConnection): Any {
        val _sql: String = "DELETE FROM packs_channels"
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
