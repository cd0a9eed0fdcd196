package alnera.ru.storage.database

import androidx.sqlite.db.SupportSQLiteDatabase

/** The steps of the app database's migrations. */
object RoomMigration {
    /** Adds the column (its name and type) to the table */
    @JvmStatic
    fun runMigrationStep(db: SupportSQLiteDatabase, table: String, column: String): Any {
        db.execSQL("ALTER TABLE `$table` ADD COLUMN $column")
        return Unit
    }

    /** Whether a table of the database is the app's own: SQLite's and Android's are not */
    @JvmStatic
    fun isAppTable(table: String): Any = !table.startsWith("sqlite_") && table != "android_metadata"
}
