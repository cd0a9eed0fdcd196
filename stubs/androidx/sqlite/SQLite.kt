// Small replacement for androidx.sqlite's driver API (Room 2.7 generation): the connection and
// statement interfaces that the generated DAOs call, and its error helper. Room's RoomDatabase implements them over
// Android's own SQLite.
package androidx.sqlite

/** A prepared statement: 1-based bind indexes, 0-based column indexes. */
interface SQLiteStatement : AutoCloseable {
    fun bindLong(index: Int, value: Long)
    fun bindText(index: Int, value: String)
    fun bindNull(index: Int)

    /** Runs the statement; for a query it moves to the next row and tells whether there is one. */
    fun step(): Boolean
    fun getLong(index: Int): Long
    fun getText(index: Int): String
    fun isNull(index: Int): Boolean
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String

    /** Makes the statement ready to run again; the bound values stay. */
    fun reset()
    override fun close()
}

interface SQLiteConnection : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement
    override fun close()
}

object SQLite {
    @JvmStatic
    fun throwSQLiteException(errorCode: Int, errorMsg: String?): Nothing =
        throw android.database.SQLException("Error code: $errorCode" + (errorMsg?.let { ", message: $it" } ?: ""))
}

fun SQLiteConnection.execSQL(sql: String) {
    prepare(sql).use { it.step() }
}
