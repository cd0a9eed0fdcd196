// Stand-in for the transport runtime's SQLiteEventStore: only the steps that the app calls as
// obfuscated statics, over Android's SQLite.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.HashMap;

public class SQLiteEventStore {

    /** Deletes the events stored before the cutoff; returns how many went. */
    public static Object D(long cutoffMs, SQLiteDatabase db) {
        return db.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoffMs)});
    }

    /** The first column of the cursor's first row as a long, or the fallback when there is none. */
    public static Object a(long fallback, Cursor cursor) {
        return cursor.moveToNext() ? cursor.getLong(0) : fallback;
    }

    /** Stores an event for its context; returns its row id. */
    public static Object o(SQLiteEventStore store, EventInternal event, TransportContext context, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("context", String.valueOf(context));
        values.put("event", String.valueOf(event));
        return db.insert("events", null, values);
    }

    /** The ids of the cursor's events, added to the list. */
    public static Object v(SQLiteEventStore store, ArrayList ids, TransportContext context, Cursor cursor) {
        while (cursor.moveToNext()) ids.add(cursor.getLong(0));
        return null;
    }

    /** Each event's metadata: its id to its value. */
    public static Object t(HashMap metadata, Cursor cursor) {
        while (cursor.moveToNext()) metadata.put(cursor.getLong(0), cursor.getString(1));
        return null;
    }

    /** A transaction opens on the database. */
    public static Object p(SQLiteDatabase db) {
        db.beginTransaction();
        return null;
    }
}
