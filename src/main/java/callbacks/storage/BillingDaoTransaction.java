package callbacks.storage;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.storage.database.dao.billing.BillingDao_Impl;

/**
 * Function1 that runs one BillingDao_Impl operation on the given SQLite connection with the
 * captured list. Index 0 applies, 1 stores, and any other value replaces.
 */
public final class BillingDaoTransaction implements Function1 {
    public final int caseIndex;
    public final BillingDao_Impl dao;
    public final List entities;

    /**
     * The list is kept as given. Changes made to it before invoke runs are seen by the operation.
     */
    public BillingDaoTransaction(BillingDao_Impl dao, List entities, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public Object invoke(Object connection) {
        switch (caseIndex) {
            case 0:
                return BillingDao_Impl.applyEntities(this.dao, this.entities, (SQLiteConnection) connection);
            case 1:
                return BillingDao_Impl.storeEntities(this.dao, this.entities, (SQLiteConnection) connection);
            default:
                return BillingDao_Impl.replaceEntities(this.dao, this.entities, (SQLiteConnection) connection);
        }
    }
}
