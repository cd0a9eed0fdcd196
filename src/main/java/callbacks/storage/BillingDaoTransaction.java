/*
 * Wraps one of three BillingDao_Impl list operations as a Kotlin Function1, so the work can be
 * handed a SQLiteConnection later and run then. The constructor fixes the dao, the entity list and
 * a selector. invoke casts its argument to SQLiteConnection and passes all three to the static
 * method the selector picks.
 */
package callbacks.storage;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.storage.database.dao.billing.BillingDao_Impl;

public final class BillingDaoTransaction implements Function1 {
    /**
     * Fixed at construction, so one instance always runs the same operation.
     */
    public final int caseIndex;
    public final BillingDao_Impl dao;
    public final List entities;

    public BillingDaoTransaction(BillingDao_Impl impl, List list, int i) {
        this.caseIndex = i;
        this.dao = impl;
        this.entities = list;
    }

    @Override
    public Object invoke(Object obj) {
        // Index 0 applies and 1 stores. Every other value, including negatives, falls to
        // replaceEntities.
        switch (caseIndex) {
            case 0:
                List list = this.entities;
                return BillingDao_Impl.applyEntities(this.dao, list, (SQLiteConnection) obj);
            case 1:
                List list2 = this.entities;
                return BillingDao_Impl.storeEntities(this.dao, list2, (SQLiteConnection) obj);
            default:
                List list3 = this.entities;
                return BillingDao_Impl.replaceEntities(this.dao, list3, (SQLiteConnection) obj);
        }
    }
}
