// Stand-in for the transport runtime's schema manager (renamed into valvovia): its database.
package valvovia.persistence;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    SQLiteDatabase getWritableDatabase();
}
