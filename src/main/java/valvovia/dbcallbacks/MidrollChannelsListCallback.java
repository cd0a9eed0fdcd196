/*
 * Represents a deferred AdsMidrollChannelsDao_Impl list insert or delete as a Kotlin Function1.
 * The constructor saves the dao, list and mode, and invoke feeds them plus the SQLiteConnection it
 * receives into the matching static helper and returns that helper's result.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsMidrollChannelsDao_Impl;

public final class MidrollChannelsListCallback implements Function1
{
    public final int variant;
    public final AdsMidrollChannelsDao_Impl dao;
    public final List list;

    public MidrollChannelsListCallback(AdsMidrollChannelsDao_Impl dao, List list, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // Variant 0 means insertList; any other int means deleteList, and the list is not copied
        // here.
        switch (this.variant)
        {
            case 0:
                // The cast to SQLiteConnection throws ClassCastException for any other argument
                // type.
                return AdsMidrollChannelsDao_Impl.insertList(this.dao, this.list, (SQLiteConnection) connection);
            default:
                return AdsMidrollChannelsDao_Impl.deleteList(this.dao, this.list, (SQLiteConnection) connection);
        }

    }
}
