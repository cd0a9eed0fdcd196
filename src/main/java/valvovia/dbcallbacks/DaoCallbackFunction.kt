/*
 * Packs many one-argument callbacks into one class. Codes 0, 1, 3 and 6 to 9 hand id and a
 * SQLiteConnection to a DAO implementation. Code 2 passes a SupportSQLiteDatabase to the
 * auto-closing helper. Codes 4, 5 and 10 combine id with a String argument. Any other code returns
 * a Boolean.
 */
package valvovia.dbcallbacks

import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

import kotlin.text.isBlank

import alnera.ru.data.local.ChannelsDao_Impl
import alnera.ru.data.local.MidrollChannelsDao_Impl
import alnera.ru.data.local.PacksDao_Impl
import alnera.ru.storage.database.dao.playlist.PlaylistDao_Impl

import valvovia.strings.StringUtils

import ru.alnera.ads.api.data.database.dao.ads.AdsDao_Impl

import tv.alnera.vitrinaevents.rumAnalytics.RumAnalyticsReporter

/**
 * One function object for several callbacks; [type] selects which callback runs with the captured [id].
 */
class DaoCallbackFunction(
    val id: String,
    val type: Int,
) : (Any?) -> Any? {

    /**
     * value is cast to whatever the chosen code expects, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> AdsDao_Impl.executeOnConnection(id, value as SQLiteConnection)
            1 -> AdsDao_Impl.queryOnConnection(id, value as SQLiteConnection)
            2 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(value as SupportSQLiteDatabase, id)
            3 -> PlaylistDao_Impl.executeOnConnection(id, value as SQLiteConnection)
            4 -> {
                val channel = value as String
                // A blank channel comes back unchanged unless it is shorter than id, in which case
                // id is returned. For example, id "ab" with channel " " gives "ab", while channel
                // "   " gives "   ".
                if (channel.isBlank()) {
                    if (channel.length < id.length) id else channel
                } else {
                    StringUtils.concat(id, channel)
                }
            }
            // Plain concatenation: id "ab" and value "cd" give "abcd".
            5 -> id + (value as String)
            6 -> ChannelsDao_Impl.executeOnConnection(id, value as SQLiteConnection)
            7 -> MidrollChannelsDao_Impl.executeOnConnection(id, value as SQLiteConnection)
            8 -> MidrollChannelsDao_Impl.queryOnConnection(id, value as SQLiteConnection)
            9 -> PacksDao_Impl.executeOnConnection(id, value as SQLiteConnection)
            10 -> RumAnalyticsReporter.combineValues(id, value as String)
            else -> (value as String?) == id
        }
    }
}
