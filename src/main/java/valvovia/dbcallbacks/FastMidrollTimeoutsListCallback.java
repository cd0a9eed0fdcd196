/*
 * Lets a list write on AdsFastMidrollTimeoutsDao_Impl be passed around as a Kotlin Function1 and
 * run later. Construction stores the dao, list and mode, and invoke supplies them with its
 * SQLiteConnection argument to the static insert or delete helper, returning that helper's result.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsFastMidrollTimeoutsDao_Impl;

public final class FastMidrollTimeoutsListCallback implements Function1
{
    public final int variant;
    public final AdsFastMidrollTimeoutsDao_Impl dao;
    public final List list;

    public FastMidrollTimeoutsListCallback(AdsFastMidrollTimeoutsDao_Impl dao, List list, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // Only 0 selects insertList; every other variant, negatives included, selects deleteList,
        // and the same list instance reaches either helper.
        switch (this.variant)
        {
            case 0:
                // An argument of any type other than SQLiteConnection throws ClassCastException
                // before the helper is called.
                return AdsFastMidrollTimeoutsDao_Impl.insertList(this.dao, this.list, (SQLiteConnection) connection);
            default:
                return AdsFastMidrollTimeoutsDao_Impl.deleteList(this.dao, this.list, (SQLiteConnection) connection);
        }

    }
}
