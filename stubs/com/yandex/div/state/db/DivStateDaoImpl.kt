// Stand-in for DivKit's div state database (DivKit is not on Maven Central): the states of cards' div paths in a
// div_card_states table over Android's SQLite; its upsert and clean-up steps run through the app's DispatchLambda.
package com.yandex.div.state.db

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import valvovia.lambdas.DispatchLambda

data class DivStateEntity(val cardId: String, val path: String, val stateId: String, val modificationTime: Long)

class DivStateDaoImpl(val writableDatabase: SQLiteDatabase) {
    init {
        writableDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS div_card_states (card_id TEXT NOT NULL, path TEXT NOT NULL, " +
                "state_id TEXT NOT NULL, modification_time TEXT NOT NULL, PRIMARY KEY (card_id, path))"
        )
    }

    val upsertStatement: SQLiteStatement = writableDatabase.compileStatement(
        "INSERT OR REPLACE INTO div_card_states (card_id, path, state_id, modification_time) VALUES (?, ?, ?, ?)"
    )

    fun updateState(entity: DivStateEntity) {
        DispatchLambda(this, entity, 12).invoke()
    }

    /** Drops the states of every card but the ones named */
    fun deleteAllExcept(cardIds: List<String>) {
        DispatchLambda(cardIds, this, 11).invoke()
    }

    fun getState(cardId: String, path: String): String? =
        writableDatabase.rawQuery(
            "SELECT state_id FROM div_card_states WHERE card_id = ? AND path = ?", arrayOf(cardId, path)
        ).use { if (it.moveToFirst()) it.getString(0) else null }

    /** Runs the statement behind the cursor (a raw query runs on its first move) and closes it */
    fun applyAndClose(cursor: Cursor) {
        cursor.use { it.moveToFirst() }
    }
}
