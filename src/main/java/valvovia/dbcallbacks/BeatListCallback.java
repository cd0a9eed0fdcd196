/*
 * Packages an AdsBeatDao_Impl list write as a Kotlin Function1. The dao, list and mode are
 * captured once, and each invoke call passes them with the given SQLiteConnection to insertList or
 * deleteList, returning that helper's result.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsBeatDao_Impl;

public final class BeatListCallback implements Function1
{
    /**
     * Public and final, so callers can read the mode but never change it after construction.
     */
    public final int variant;
    public final AdsBeatDao_Impl dao;
    public final List list;

    public BeatListCallback(AdsBeatDao_Impl dao, List list, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // Zero selects insertList; any other variant, negatives included, selects deleteList.
        switch (this.variant)
        {
            case 0:
                return AdsBeatDao_Impl.insertList(this.dao, this.list, (SQLiteConnection) connection);
            default:
                return AdsBeatDao_Impl.deleteList(this.dao, this.list, (SQLiteConnection) connection);
        }

    }
}
