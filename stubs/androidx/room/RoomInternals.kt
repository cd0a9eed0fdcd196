// Stand-ins for Room 2.7 runtime internals that the app's dispatchers name (the served Room runtime is
// replaced in stubs/androidx/room): RoomRawQuery's default binding step, the transactor's statement step,
// and TriggerBasedInvalidationTracker's refresh callbacks and its read of the invalidated table ids.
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
