// Small replacement for Room 2.7's ConnectionPoolImpl: the database's two connections, a writer and a
// reader that refuses writes; each use takes the one that its role asks for.
package androidx.room.coroutines

import androidx.room.FrameworkConnection
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import valvovia.dispatch.LazyCallDispatcher

class ConnectionPoolImpl internal constructor(db: RoomDatabase) {
    private val writer = FrameworkConnection(db, false)
    private val reader = FrameworkConnection(db, true)

    fun <R> useConnection(isReadOnly: Boolean, block: (SQLiteConnection) -> R): R =
        block(LazyCallDispatcher(this, isReadOnly, 0).invoke() as SQLiteConnection)

    companion object {
        /** The connection for a use: the reader for a read-only one, else the writer. */
        @JvmStatic
        fun a(pool: ConnectionPoolImpl, isReadOnly: Boolean): SQLiteConnection = if (isReadOnly) pool.reader else pool.writer
    }
}
