// Stand-in for Room's AutoClosingRoomOpenHelper (the served Room runtime is replaced in stubs/androidx/room):
// the steps of its database wrapper that the app's dispatchers name, each handed on to the SupportSQLiteDatabase.
package androidx.room.support

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Locale

class AutoClosingRoomOpenHelper {
    class AutoClosingSupportSQLiteDatabase {
        companion object {
            @JvmStatic
            fun c(numBytes: Long, db: SupportSQLiteDatabase): Any = db.setMaximumSize(numBytes)

            @JvmStatic
            fun g(numBytes: Long, db: SupportSQLiteDatabase): Any {
                db.pageSize = numBytes
                return Unit
            }

            @JvmStatic
            fun d(locale: Locale, db: SupportSQLiteDatabase): Any {
                db.setLocale(locale)
                return Unit
            }

            @JvmStatic
            fun l(db: SupportSQLiteDatabase, sql: String): Any {
                db.execSQL(sql)
                return Unit
            }

            @JvmStatic
            fun f(sql: String, bindArgs: Array<Any?>, db: SupportSQLiteDatabase): Any {
                db.execSQL(sql, bindArgs)
                return Unit
            }
        }
    }
}
