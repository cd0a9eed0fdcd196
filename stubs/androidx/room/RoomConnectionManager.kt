// Small replacement for Room's RoomConnectionManager: the step that keeps the support database once its open
// helper opened it.
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase

class RoomConnectionManager {
    var supportDatabase: SupportSQLiteDatabase? = null
        private set

    companion object {
        @JvmStatic
        fun a(manager: RoomConnectionManager, database: SupportSQLiteDatabase): Any {
            manager.supportDatabase = database
            return Unit
        }
    }
}
