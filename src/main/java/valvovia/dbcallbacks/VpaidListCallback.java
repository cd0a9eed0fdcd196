/*
 * Defers an AdsVpaidDao_Impl list insert or delete behind the Kotlin Function1 interface. The dao,
 * list and mode are stored at construction, and invoke passes them with its SQLiteConnection
 * argument to the static helper and returns that result.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsVpaidDao_Impl;

public final class VpaidListCallback implements Function1
{
    public final int variant;
    public final AdsVpaidDao_Impl dao;
    public final List list;

    public VpaidListCallback(AdsVpaidDao_Impl dao, List list, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // Variant 0 runs insertList; all others, including unexpected values, run deleteList.
        switch (this.variant)
        {
            case 0:
                // Any argument that is not a SQLiteConnection throws ClassCastException at this
                // cast.
                return AdsVpaidDao_Impl.insertList(this.dao, this.list, (SQLiteConnection) connection);
            default:
                return AdsVpaidDao_Impl.deleteList(this.dao, this.list, (SQLiteConnection) connection);
        }

    }
}
