package valvovia.teletarget;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.teletarget.AdsTeletargetDao_Impl;

// Runs one of two list operations of the DAO on a connection; the operation selects which one.
public final class AdsTeletargetDaoInvoker implements Function1 {
    /**
     * Selects the operation: 0 inserts the items, any other value deletes them.
     */
    public final int operation;
    public final AdsTeletargetDao_Impl dao;
    public final List items;

    public AdsTeletargetDaoInvoker(AdsTeletargetDao_Impl dao, List items, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.operation) {
            case 0:
                // The argument must be a SQLiteConnection, or the cast throws ClassCastException.
                return AdsTeletargetDao_Impl.insertTeletargets(this.dao, this.items, (SQLiteConnection) connection);
            // Every operation other than 0 lands here, so only 0 avoids a delete.
            default:
                return AdsTeletargetDao_Impl.deleteTeletargets(this.dao, this.items, (SQLiteConnection) connection);
        }
    }
}
