// Stand-in for the AdColony SDK's storage helpers (renamed into valvovia): inserts a row.
package valvovia.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class JsonUtils {
    public static void insertValues(String table, ContentValues values, SQLiteDatabase storage) {
        storage.insert(table, null, values);
    }
}
