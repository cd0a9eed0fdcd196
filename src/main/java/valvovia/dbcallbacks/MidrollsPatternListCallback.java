/*
 * Wraps a list insert or delete on AdsMidrollsPatternDao_Impl so that it runs only when invoke is
 * called with a SQLiteConnection. The dao, list and mode captured at construction go straight to
 * the static helper, and invoke returns that helper's result.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsMidrollsPatternDao_Impl;

public final class MidrollsPatternListCallback implements Function1
{
    /**
     * Public and final, fixed at construction, so the same instance repeats one operation on every
     * invoke.
     */
    public final int variant;
    public final AdsMidrollsPatternDao_Impl dao;
    public final List list;

    public MidrollsPatternListCallback(AdsMidrollsPatternDao_Impl dao, List list, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // insertList runs for 0 only; deleteList runs for every other variant.
        switch (this.variant)
        {
            case 0:
                return AdsMidrollsPatternDao_Impl.insertList(this.dao, this.list, (SQLiteConnection) connection);
            default:
                return AdsMidrollsPatternDao_Impl.deleteList(this.dao, this.list, (SQLiteConnection) connection);
        }

    }
}
