// Small replacement for Room's CoroutinesRoom: the step that runs a DAO's Callable on the connection that its
// query took.
package androidx.room

import androidx.sqlite.SQLiteConnection
import java.util.concurrent.Callable

class CoroutinesRoom private constructor() {
    companion object {
        fun a(callable: Callable<*>, connection: SQLiteConnection): Any? = callable.call()
    }
}
