/*
 * Implements PacksDao over Room's connection API. An insert adapter flattens each pack's channel
 * list to text, and selectPacks splits it back. The deletes by id and of all packs are companion
 * functions that take the connection last. getPacks names packs as its watched table, so each
 * write there makes it emit again.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.PackData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import io.reactivex.Flowable
import valvovia.datafunctions.DaoQueryDispatcher
import valvovia.dbcallbacks.DaoCallbackFunction

/** Room DAO for the packs table (a pack's channel ids as comma-separated text); its read and clearing run through DaoQueryDispatcher, its delete of one through DaoCallbackFunction. */
@Suppress("UNCHECKED_CAST")
class PacksDao_Impl(private val __db: RoomDatabase) : PacksDao {
    private val __insertAdapterOfPackData = object : EntityInsertAdapter<PackData>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `packs` (`id`,`name`,`channels`,`identifier`) VALUES (?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PackData) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.name)
            // Channel ids are joined with commas: [3, 7] becomes "3,7", and an empty list becomes
            // empty text.
            statement.bindText(3, entity.channels.joinToString(","))
            statement.bindText(4, entity.identifier)
        }
    }

    override fun insert(packs: List<PackData>): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
        __insertAdapterOfPackData.insert(_connection, packs)
    }

    override fun getPacks(): Flowable<List<PackData>> =
        RxRoom.createFlowable(__db, false, arrayOf("packs"), DaoQueryDispatcher(19) as (SQLiteConnection) -> List<PackData>)

    override fun delete(id: String): Completable =
        RxRoom.createCompletable(__db, false, true, DaoCallbackFunction(id, 9) as (SQLiteConnection) -> Unit)

    override fun delete(): Completable = RxRoom.createCompletable(__db, false, true, DaoQueryDispatcher(20) as (SQLiteConnection) -> Unit)

    companion object {
        @JvmStatic
        fun selectPacks(_connection: SQLiteConnection): Any = _connection.prepare("SELECT * FROM packs").use { _stmt ->
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            // Column positions are resolved once, before the loop, rather than once per row.
            val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfChannels = getColumnIndexOrThrow(_stmt, "channels")
            val _columnIndexOfIdentifier = getColumnIndexOrThrow(_stmt, "identifier")
            val _result = mutableListOf<PackData>()
            while (_stmt.step()) {
                val _channels = _stmt.getText(_columnIndexOfChannels)
                // Empty text is turned into an empty list before splitting, since splitting it
                // would give one empty item that toInt can't parse; "3,7" comes back as [3, 7]. A
                // non-numeric item makes toInt throw and fails the whole read.
                _result.add(PackData(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getText(_columnIndexOfName),
                    if (_channels.isEmpty()) emptyList() else _channels.split(",").map { it.toInt() }, _stmt.getText(_columnIndexOfIdentifier)))
            }
            _result
        }

        @JvmStatic
        fun executeOnConnection(id: String, _connection: SQLiteConnection): Any {
            // The id is bound as text; a missing row deletes nothing and raises no error.
            _connection.prepare("DELETE FROM packs WHERE id = ?").use { it.bindText(1, id); it.step() }
            return Unit
        }

        @JvmStatic
        fun deleteAllPacks(_connection: SQLiteConnection): Any {
            _connection.prepare("DELETE FROM packs").use { it.step() }
            return Unit
        }
    }
}
