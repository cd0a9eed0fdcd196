// Small replacement for Room's AutoClosingRoomOpenHelper: its database's locale step, run on the support database.
package androidx.room.support

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Locale

class AutoClosingRoomOpenHelper private constructor() {
    class AutoClosingSupportSQLiteDatabase private constructor() {
        companion object {
            @JvmStatic
            fun d(locale: Locale, database: SupportSQLiteDatabase): Any? {
                database.setLocale(locale)
                return null
            }
        }
    }
}
