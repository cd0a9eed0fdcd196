// Small replacement for Room 2.7's androidx.room.util helpers that the generated DAOs call.
package androidx.room.util

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** Runs [block] on the database's reader or writer connection on this thread, in a transaction when asked. */
fun <R> performBlocking(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = db.perform(inTransaction, block, isReadOnly)

fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
    val names = (0 until stmt.getColumnCount()).map { stmt.getColumnName(it) }
    val index = names.indexOf(name).takeIf { it >= 0 } ?: names.indexOf("`$name`")
    require(index >= 0) { "column '$name' does not exist. Available columns: $names" }
    return index
}
