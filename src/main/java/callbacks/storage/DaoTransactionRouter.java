package callbacks.storage;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that runs one DAO statement or query on a SQLite connection, using the key and list
 * captured here. Indices 0 and 1 go to billing, 2 to playlist, 3 to vod category, and 4 or above
 * to vod config.
 */
public final class DaoTransactionRouter implements Function1 {
    public final int caseIndex;
    public final String key;
    public final List entities;

    /**
     * Parameter order is index, key, list, whereas BillingDaoTransaction takes the index last.
     */
    public DaoTransactionRouter(int i, String str, List list) {
        this.caseIndex = i;
        this.key = str;
        this.entities = list;
    }

    @Override
    public Object invoke(Object obj) {
        // obj must be a SQLiteConnection, or every branch throws ClassCastException.
        switch (caseIndex) {
            case 0:
                List list = this.entities;
                String key = this.key;
                return alnera.ru.storage.database.dao.billing.BillingDao_Impl.runStatementForList(key, list,  (SQLiteConnection) obj);
            case 1:
                List list2 = this.entities;
                String key2 = this.key;
                return alnera.ru.storage.database.dao.billing.BillingDao_Impl.runQueryForList(key2, list2, (SQLiteConnection) obj);
            case 2:
                List list3 = this.entities;
                String key3 = this.key;
                return alnera.ru.storage.database.dao.playlist.PlaylistDao_Impl.runStatementForList(key3, list3, (SQLiteConnection) obj);
            case 3:
                List list4 = this.entities;
                String key4 = this.key;
                return alnera.ru.storage.database.dao.vod.VodCategoryDao_Impl.runStatementForList(key4, list4, (SQLiteConnection) obj);
            case 4:
                List list5 = this.entities;
                String key5 = this.key;
                return alnera.ru.storage.database.dao.vod.VodConfigDao_Impl.runStatementForList(key5, list5, (SQLiteConnection) obj);
            // Index 5 and any unmatched value, negatives included, run the vod config query rather
            // than its statement.
            default:
                List list6 = this.entities;
                String key6 = this.key;
                return alnera.ru.storage.database.dao.vod.VodConfigDao_Impl.runQueryForList(key6, list6, (SQLiteConnection) obj);
        }
    }
}
