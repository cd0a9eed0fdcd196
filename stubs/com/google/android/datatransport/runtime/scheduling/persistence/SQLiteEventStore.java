// Stand-in for the transport runtime's SQLiteEventStore: only the two steps that the app calls as
// obfuscated statics, over Android's SQLite.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SQLiteEventStore {

    /** Deletes the events stored before the cutoff; returns how many went. */
    public static Object D(long cutoffMs, SQLiteDatabase db) {
        return db.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoffMs)});
    }

    /** The first column of the cursor's first row as a long, or the fallback when there is none. */
    public static Object a(long fallback, Cursor cursor) {
        return cursor.moveToNext() ? cursor.getLong(0) : fallback;
    }
}
