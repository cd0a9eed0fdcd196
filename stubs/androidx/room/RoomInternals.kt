// Stand-ins for Room 2.7 runtime internals that the app's dispatchers name (the served Room runtime is
// replaced in stubs/androidx/room): RoomRawQuery's default binding step, the transactor's statement step,
// TriggerBasedInvalidationTracker's refresh callbacks and its read of the invalidated table ids, CoroutinesRoom's
// callable step, RoomConnectionManager's open step and RoomSQLiteQuery's binding step.
package androidx.room

import androidx.sqlite.SQLiteStatement

class RoomRawQuery(val sql: String) {
    companion object {
        /** The default binding: the query binds nothing */
        @JvmStatic
        fun a(statement: SQLiteStatement): Any = Unit
    }
}

object TransactorKt {
    /** Runs the statement: whether it gave a row */
    @JvmStatic
    fun a(statement: SQLiteStatement): Any = statement.step()
}

class TriggerBasedInvalidationTracker {
    companion object {
        /** The ids of the invalidated tables: the first column of each row */
        @JvmStatic
        fun c(statement: SQLiteStatement): Any {
            val ids = LinkedHashSet<Int>()
            while (statement.step()) ids.add(statement.getLong(0).toInt())
            return ids
        }

        /** The refresh callbacks, which do nothing by default */
        @JvmStatic
        fun a(): Any = Unit

        @JvmStatic
        fun b(): Any = Unit

        @JvmStatic
        fun d(): Any = Unit

        @JvmStatic
        fun e(): Any = Unit

        @JvmStatic
        fun f(): Any = Unit
    }
}

class CoroutinesRoom {
    companion object {
        /** A query's body that takes no connection: it calls the callable */
        @JvmStatic
        fun a(callable: java.util.concurrent.Callable<*>, connection: androidx.sqlite.SQLiteConnection): Any? = callable.call()
    }
}

/** The connection manager of a database opened through a SupportSQLiteOpenHelper: it keeps the database it opened. */
class RoomConnectionManager {
    var supportDatabase: androidx.sqlite.db.SupportSQLiteDatabase? = null
        private set

    companion object {
        /** The open helper's database is open */
        @JvmStatic
        fun a(manager: RoomConnectionManager, db: androidx.sqlite.db.SupportSQLiteDatabase): Any {
            manager.supportDatabase = db
            return Unit
        }
    }
}

/** A query's SQL and its arguments by position, each with its type code (1 long, 3 string, 5 null). */
class RoomSQLiteQuery(val sql: String, argCount: Int) {
    val bindingTypes = IntArray(argCount + 1)
    val longBindings = LongArray(argCount + 1)
    val stringBindings = arrayOfNulls<String>(argCount + 1)

    companion object {
        /** Binds the query's arguments to the statement */
        @JvmStatic
        fun a(query: RoomSQLiteQuery, statement: SQLiteStatement): Any {
            for (i in 1 until query.bindingTypes.size) {
                when (query.bindingTypes[i]) {
                    1 -> statement.bindLong(i, query.longBindings[i])
                    3 -> statement.bindText(i, query.stringBindings[i]!!)
                    5 -> statement.bindNull(i)
                }
            }
            return Unit
        }
    }
}
