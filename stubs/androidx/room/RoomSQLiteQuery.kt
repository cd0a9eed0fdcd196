// Small replacement for Room's RoomSQLiteQuery: a query's SQL and its bound values (1-based), and the step that
// binds them to a statement of the connection.
package androidx.room

import androidx.sqlite.SQLiteStatement

class RoomSQLiteQuery(val sql: String, argCount: Int) {
    private val bindings = arrayOfNulls<Any>(argCount + 1)

    fun bindLong(index: Int, value: Long) { bindings[index] = value }
    fun bindString(index: Int, value: String) { bindings[index] = value }
    fun bindNull(index: Int) { bindings[index] = null }

    companion object {
        @JvmStatic
        fun a(query: RoomSQLiteQuery, statement: SQLiteStatement): Any {
            for (i in 1 until query.bindings.size) {
                when (val value = query.bindings[i]) {
                    is Long -> statement.bindLong(i, value)
                    is String -> statement.bindText(i, value)
                    else -> statement.bindNull(i)
                }
            }
            return Unit
        }
    }
}
