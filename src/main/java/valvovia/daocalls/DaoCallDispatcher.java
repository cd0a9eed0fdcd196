/*
 * Packs one long id and a case number into a Kotlin Function1, so one class can stand in for many
 * single-argument lambdas. invoke casts its argument according to the case. It then either
 * compares an EpgQueueData's channel id with the bound id or passes the id plus a connection or
 * database to a static DAO or helper method. The caller must pass the argument type the chosen
 * case expects, or the cast throws ClassCastException.
 */
package valvovia.daocalls;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.local.FavouritesDao_Impl;
import alnera.ru.epg.repository.sources.remote.EpgQueueData;
import alnera.ru.storage.database.dao.EpgCacheDao_Impl;
import alnera.ru.storage.database.dao.EpgDao_Impl;
import alnera.ru.storage.database.dao.billing.BillingDao_Impl;
import alnera.ru.storage.database.dao.config.ConfigDao_Impl;
import alnera.ru.storage.database.dao.playlist.DemoChannelDao_Impl;
import alnera.ru.storage.database.dao.playlist.FavouriteChannelDao_Impl;
import alnera.ru.storage.database.dao.playlist.PlaylistDao_Impl;

public final class DaoCallDispatcher implements Function1 {
    /**
     * Values 0 through 17 each select a listed branch; any other value, including a negative one,
     * goes to the default branch.
     */
    public final int caseId;
    public final long id;

    /**
     * The parameter order is id first, then caseId; both stay fixed for the life of the instance.
     */
    public DaoCallDispatcher(long id, int caseId) {
        this.caseId = caseId;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // caseId selects which call runs with the bound id
        switch (this.caseId) {
            case 0:
                // Cases 0 and 1 run the same test and yield TRUE only on an exact match, so with a
                // bound id of 42 a channel id of 42 gives TRUE and 43 gives FALSE.
                return Boolean.valueOf(((EpgQueueData) value).getQueueChannelData().getId() == this.id);
            case 1:
                return Boolean.valueOf(((EpgQueueData) value).getQueueChannelData().getId() == this.id);
            case 2:
                // Cases 2 to 10 and 13 to 18 expect a SQLiteConnection, and the DAO method's
                // result is returned unchanged as Object.
                return EpgCacheDao_Impl.executeWithId(this.id, (SQLiteConnection) value);
            case 3:
                return EpgCacheDao_Impl.queryWithId(this.id, (SQLiteConnection) value);
            case 4:
                return EpgDao_Impl.executeWithId(this.id, (SQLiteConnection) value);
            case 5:
                return EpgDao_Impl.queryWithId(this.id, (SQLiteConnection) value);
            case 6:
                return BillingDao_Impl.executeWithId(this.id, (SQLiteConnection) value);
            case 7:
                return BillingDao_Impl.queryWithId(this.id, (SQLiteConnection) value);
            case 8:
                return BillingDao_Impl.fetchWithId(this.id, (SQLiteConnection) value);
            case 9:
                return BillingDao_Impl.applyWithId(this.id, (SQLiteConnection) value);
            case 10:
                return ConfigDao_Impl.queryWithId(this.id, (SQLiteConnection) value);
            case 11:
                // Cases 11 and 12 are the only ones that take a SupportSQLiteDatabase instead of a
                // SQLiteConnection.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(this.id, (SupportSQLiteDatabase) value);
            case 12:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(this.id, (SupportSQLiteDatabase) value);
            case 13:
                return DemoChannelDao_Impl.executeWithId(this.id, (SQLiteConnection) value);
            case 14:
                return DemoChannelDao_Impl.queryWithId(this.id, (SQLiteConnection) value);
            case 15:
                return FavouriteChannelDao_Impl.executeWithId(this.id, (SQLiteConnection) value);
            case 16:
                return FavouriteChannelDao_Impl.queryWithId(this.id, (SQLiteConnection) value);
            case 17:
                return PlaylistDao_Impl.queryWithId(this.id, (SQLiteConnection) value);
            default:
                // Reached for case 18 and for any caseId the switch does not list.
                return FavouritesDao_Impl.queryWithId(this.id, (SQLiteConnection) value);
        }
    }
}
