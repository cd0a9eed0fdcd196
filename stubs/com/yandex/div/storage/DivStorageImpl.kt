// Stand-in for DivKit's div storage (DivKit is not on Maven Central): raw JSON layouts by id in a raw_json table over
// Android's SQLite; each row is read through the app's DispatchLambda.
package com.yandex.div.storage

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import org.json.JSONObject
import valvovia.lambdas.DispatchLambda
import valvovia.ty.CursorHolder

class DivStorageImpl(private val database: SQLiteDatabase) {
    init {
        database.execSQL("CREATE TABLE IF NOT EXISTS raw_json (raw_json_id TEXT PRIMARY KEY, raw_json_data BLOB NOT NULL)")
    }

    fun saveRawJson(id: String, json: JSONObject) {
        database.execSQL(
            "INSERT OR REPLACE INTO raw_json (raw_json_id, raw_json_data) VALUES (?, ?)",
            arrayOf(id, json.toString().toByteArray())
        )
    }

    /** Each stored layout, read row by row while the cursor is open */
    fun readRawJsons(): List<JSONObject> {
        val holder = CursorHolder(database.rawQuery("SELECT raw_json_data FROM raw_json ORDER BY raw_json_id", null))
        val read = DispatchLambda(holder, this, 21)
        return holder.use { generateSequence { if (holder.cursor.moveToNext()) read.invoke() as JSONObject else null }.toList() }
    }

    fun indexOf(cursor: Cursor, column: String): Int = cursor.getColumnIndexOrThrow(column)

    fun toJSONObject(data: ByteArray): JSONObject = JSONObject(String(data))
}
