/*
 * Defers one of six static list operations on the billing, playlist, VOD category and VOD config
 * DAOs until a SQLiteConnection is supplied, acting as a Kotlin Function1. Construction captures a
 * selector, a string key and an entity list. invoke passes the key and the list unchanged,
 * together with the connection, to the chosen method and returns that method's result to the
 * caller.
 */
package callbacks.storage;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.storage.database.dao.billing.BillingDao_Impl;
import alnera.ru.storage.database.dao.playlist.PlaylistDao_Impl;
import alnera.ru.storage.database.dao.vod.VodCategoryDao_Impl;
import alnera.ru.storage.database.dao.vod.VodConfigDao_Impl;

public final class DaoTransactionRouter implements Function1 {
    /**
     * Picks the target method. It is final, so an instance never changes route after construction.
     */
    public final int caseIndex;
    /**
     * Passed through untouched as the first argument of whichever DAO method runs.
     */
    public final String key;
    public final List entities;

    public DaoTransactionRouter(int caseIndex, String key, List entities) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.entities = entities;
    }

    @Override
    public Object invoke(Object connection) {
        // connection must be a SQLiteConnection, or every branch throws ClassCastException.
        switch (caseIndex) {
            // Indices 0 and 1 go to BillingDao_Impl, 2 to PlaylistDao_Impl, and 3 to
            // VodCategoryDao_Impl. Index 4 and the default go to VodConfigDao_Impl. Any index
            // above 4 or below 0 therefore runs VodConfigDao_Impl.runQueryForList.
            case 0:
                return BillingDao_Impl.runStatementForList(this.key, this.entities, (SQLiteConnection) connection);
            case 1:
                return BillingDao_Impl.runQueryForList(this.key, this.entities, (SQLiteConnection) connection);
            case 2:
                return PlaylistDao_Impl.runStatementForList(this.key, this.entities, (SQLiteConnection) connection);
            case 3:
                return VodCategoryDao_Impl.runStatementForList(this.key, this.entities, (SQLiteConnection) connection);
            case 4:
                return VodConfigDao_Impl.runStatementForList(this.key, this.entities, (SQLiteConnection) connection);
            default:
                return VodConfigDao_Impl.runQueryForList(this.key, this.entities, (SQLiteConnection) connection);
        }
    }
}
