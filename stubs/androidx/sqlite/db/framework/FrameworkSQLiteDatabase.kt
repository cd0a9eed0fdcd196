// Stand-in for androidx.sqlite-framework's FrameworkSQLiteDatabase (not on the class path; the served Room
// runtime is replaced in stubs/androidx/room): its two lazy reflection lookups of the platform SQLite
// session, which a read-only transaction uses, found through Android's own classes (null where missing).
package androidx.sqlite.db.framework

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import java.lang.reflect.Method

class FrameworkSQLiteDatabase {
    companion object {
        /** SQLiteDatabase's getThreadSession */
        @JvmStatic
        fun p(): Method? = runCatching {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        }.getOrNull()

        /** The session's beginTransaction(mode, listener, connection flags, cancellation) */
        @JvmStatic
        fun m(): Method? = runCatching {
            p()!!.returnType.getDeclaredMethod("beginTransaction", Int::class.javaPrimitiveType, SQLiteTransactionListener::class.java,
                Int::class.javaPrimitiveType, CancellationSignal::class.java).apply { isAccessible = true }
        }.getOrNull()
    }
}
