package valvovia.teletarget;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.teletarget.AdsTeletargetDao_Impl;

// Runs one of two list operations of the DAO on a connection; the id selects which one.
public final class AdsTeletargetDaoInvoker implements Function1 {
    /**
     * Selects the operation: 0 inserts the items, any other value deletes them.
     */
    public final int id;
    public final AdsTeletargetDao_Impl dao;
    public final List items;

    public AdsTeletargetDaoInvoker(AdsTeletargetDao_Impl adsTeletargetDao_Impl, List list, int i) {
        this.id = i;
        this.dao = adsTeletargetDao_Impl;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // The argument must be a SQLiteConnection, or the cast throws ClassCastException.
                return AdsTeletargetDao_Impl.insertTeletargets(this.dao, this.items, (SQLiteConnection) obj);
            // Every id other than 0 lands here, so only 0 avoids a delete.
            default:
                return AdsTeletargetDao_Impl.deleteTeletargets(this.dao, this.items, (SQLiteConnection) obj);
        }
    }
}
