// Stand-in for the AdColony SDK's event database (renamed into valvovia): the SQLite database its rows go to.
package valvovia.adsdk;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseStore {
    public final SQLiteDatabase storage;

    public DatabaseStore(SQLiteDatabase storage) {
        this.storage = storage;
    }
}
