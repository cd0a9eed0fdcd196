/*
 * Turns a pending AdsChannelsDao_Impl list insert or delete into a Kotlin Function1. The operation
 * runs once a SQLiteConnection is passed to invoke, which returns the static helper's result
 * without changing it.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsChannelsDao_Impl;

public final class ChannelsListCallback implements Function1
{
    public final int variant;
    public final AdsChannelsDao_Impl dao;
    /**
     * Held by reference and handed to the helper on each invoke.
     */
    public final List list;

    public ChannelsListCallback(AdsChannelsDao_Impl dao, List list, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // Variant 0 calls insertList; all other values call deleteList, and both receive the same
        // list.
        switch (this.variant)
        {
            case 0:
                return AdsChannelsDao_Impl.insertList(this.dao, this.list, (SQLiteConnection) connection);
            default:
                return AdsChannelsDao_Impl.deleteList(this.dao, this.list, (SQLiteConnection) connection);
        }

    }
}
