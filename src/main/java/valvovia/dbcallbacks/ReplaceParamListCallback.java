/*
 * Captures a dao, a list and a mode so that one AdsReplaceParamDao_Impl list write can run later
 * as a Kotlin Function1. Invoke casts its argument to SQLiteConnection and returns the static
 * helper's result unchanged.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsReplaceParamDao_Impl;

public final class ReplaceParamListCallback implements Function1
{
    /**
     * Final, so each instance performs one fixed operation however often invoke is called.
     */
    public final int variant;
    public final AdsReplaceParamDao_Impl dao;
    public final List list;

    public ReplaceParamListCallback(AdsReplaceParamDao_Impl dao, List list, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // Zero picks insertList; any other value picks deleteList, with the same dao, list and
        // connection order.
        switch (this.variant)
        {
            case 0:
                return AdsReplaceParamDao_Impl.insertList(this.dao, this.list, (SQLiteConnection) connection);
            default:
                return AdsReplaceParamDao_Impl.deleteList(this.dao, this.list, (SQLiteConnection) connection);
        }

    }
}
