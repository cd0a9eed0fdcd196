/*
 * Defers an insert or delete of a banner list until a SQLiteConnection is supplied. The
 * constructor stores the dao, the list and a mode, and invoke hands all three plus the connection
 * to a static AdsBannersDao_Impl helper and returns its result unchanged.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsBannersDao_Impl;

public final class BannerListCallback implements Function1
{
    /**
     * Fixed at construction, so one instance performs the same operation on every call.
     */
    public final int variant;
    public final AdsBannersDao_Impl dao;
    public final List list;

    public BannerListCallback(AdsBannersDao_Impl dao, List list, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // Variant 0 runs insertList; every other value, not just 1, falls through to deleteList.
        switch (this.variant)
        {
            case 0:
                return AdsBannersDao_Impl.insertList(this.dao, this.list, (SQLiteConnection) connection);
            default:
                return AdsBannersDao_Impl.deleteList(this.dao, this.list, (SQLiteConnection) connection);
        }

    }
}
