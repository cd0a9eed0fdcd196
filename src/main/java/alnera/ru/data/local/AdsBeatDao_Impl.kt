/*
 * Implements AdsBeatDao on Room's SQLiteConnection API through RxRoom. The write methods open a
 * writable transaction (read-only false, transaction true). getAdsBeat runs read-only without a
 * transaction. Nothing runs until the returned Completable or Single is subscribed.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.AdsBeatData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import io.reactivex.Single
import valvovia.functions.CallbackDispatcher

/** Room DAO for the ads_beat table; its write and its delete of a channel's beat run through CallbackDispatcher. */
@Suppress("UNCHECKED_CAST")
class AdsBeatDao_Impl(private val __db: RoomDatabase) : AdsBeatDao {
    /**
     * Binds the columns in the order of the VALUES list: 1 channel_id, 2 link, 3 link_sound.
     */
    private val __insertAdapter = object : EntityInsertAdapter<AdsBeatData>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `ads_beat` (`channel_id`,`link`,`link_sound`) VALUES (?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: AdsBeatData) {
            statement.bindText(1, entity.channelId)
            statement.bindText(2, entity.link)
            statement.bindText(3, entity.linkSound)
        }
    }

    override fun insert(beats: List<AdsBeatData>): Completable =
        RxRoom.createCompletable(__db, false, true, CallbackDispatcher(this, beats, 24) as (SQLiteConnection) -> Unit)

    override fun delete(channelId: String): Completable =
        RxRoom.createCompletable(__db, false, true, CallbackDispatcher(channelId, this, 25) as (SQLiteConnection) -> Unit)

    override fun clear(): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM ads_beat").use { it.step() }
    }

    override fun getAdsBeat(channelId: String): Single<AdsBeatData> = RxRoom.createSingle(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM ads_beat WHERE channel_id = ?").use { _stmt ->
            _stmt.bindText(1, channelId)
            // step() is false when no row matches; when several rows match, only the first is
            // read.
            if (_stmt.step()) {
                AdsBeatData(_stmt.getText(getColumnIndexOrThrow(_stmt, "channel_id")), _stmt.getText(getColumnIndexOrThrow(_stmt, "link")),
                    _stmt.getText(getColumnIndexOrThrow(_stmt, "link_sound")))
            } else {
                // A null result makes RxRoom's Single fail with an error instead of emitting a
                // value.
                null
            }
        }
    }

    companion object {
        @JvmStatic
        fun writeAdsBeatList(_dao: AdsBeatDao_Impl, beats: List<AdsBeatData>, _connection: SQLiteConnection): Any {
            // The adapter runs its INSERT OR REPLACE once for each beat on this connection, inside
            // the transaction that createCompletable opened.
            _dao.__insertAdapter.insert(_connection, beats)
            return Unit
        }

        @JvmStatic
        fun executeAdsBeatStatement(channelId: String, _dao: AdsBeatDao_Impl, _connection: SQLiteConnection): Any {
            // A single step() runs the DELETE; use closes the statement afterwards.
            _connection.prepare("DELETE FROM ads_beat WHERE channel_id = ?").use { it.bindText(1, channelId); it.step() }
            return Unit
        }
    }
}
