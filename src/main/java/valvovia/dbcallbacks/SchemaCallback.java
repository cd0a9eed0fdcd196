/*
 * Maps a mode int to one static call, so a single Function1 class can stand in for many
 * one-argument operations. The mode is its only state, and invoke casts its argument to the type
 * that mode expects and returns the callee's result. Most modes take a SQLiteConnection and call a
 * runOnConnection, executeOnConnection or query helper on an ads or EPG cache DAO. A few modes
 * take a SingleEvent, a SQLiteStatement, an EpgParser or a String instead. An argument of the
 * wrong type for the mode throws ClassCastException.
 */
package valvovia.dbcallbacks;

import androidx.room.RoomRawQuery;
import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import alnera.ru.api.request.epg.EpgParser;
import alnera.ru.ctv.ui.ext.SingleEventsObserver;
import alnera.ru.domain.utils.SingleEvent;
import alnera.ru.storage.database.RoomMigration;
import alnera.ru.storage.database.dao.EpgCacheDao_Impl;

import ru.alnera.ads.api.data.database.dao.AdsBeatGlobalDao_Impl;
import ru.alnera.ads.api.data.database.dao.AdsBodyPrimitivesDao_Impl;
import ru.alnera.ads.api.data.database.dao.AdsChannelsDao_Impl;
import ru.alnera.ads.api.data.database.dao.AdsChannelsDefaultsDao_Impl;
import ru.alnera.ads.api.data.database.dao.AdsFastMidrollTimeoutsDao_Impl;
import ru.alnera.ads.api.data.database.dao.AdsGlobalDao_Impl;
import ru.alnera.ads.api.data.database.dao.AdsMidrollChannelsDao_Impl;
import ru.alnera.ads.api.data.database.dao.AdsMidrollsPatternDao_Impl;
import ru.alnera.ads.api.data.database.dao.AdsReplaceParamDao_Impl;
import ru.alnera.ads.api.data.database.dao.AdsVpaidDao_Impl;
import ru.alnera.ads.api.data.database.dao.ads.AdsDao_Impl;
import ru.alnera.ads.api.data.database.dao.ads.AdsTargetDao_Impl;
import ru.alnera.ads.api.data.database.dao.teletarget.AdsTeletargetDao_Impl;
import ru.alnera.ads.api.data.database.dao.teletarget.TeletargetTzDao_Impl;

public final class SchemaCallback implements Function1
{
    /**
     * Set by the creator and never changed. Cases 0 through 28 are listed, and every other value,
     * including negatives and anything above 28, goes to the EpgCacheDao_Impl default.
     */
    public final int variant;

    public SchemaCallback(int variant)
    {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value)
    {
        switch (this.variant)
        {
            // Cases 0 to 18 stay within the ads DAO classes, grouped by class, and each casts the
            // argument to SQLiteConnection.
            case 0:
                return AdsBeatGlobalDao_Impl.runOnConnection((SQLiteConnection) value);
            case 1:
                return AdsBodyPrimitivesDao_Impl.runOnConnection((SQLiteConnection) value);
            case 2:
                return AdsBodyPrimitivesDao_Impl.executeOnConnection((SQLiteConnection) value);
            case 3:
                return AdsBodyPrimitivesDao_Impl.queryCount((SQLiteConnection) value);
            case 4:
                return AdsBodyPrimitivesDao_Impl.queryKeys((SQLiteConnection) value);
            case 5:
                return AdsBodyPrimitivesDao_Impl.queryValues((SQLiteConnection) value);
            case 6:
                return AdsBodyPrimitivesDao_Impl.queryAllSorted((SQLiteConnection) value);
            case 7:
                return AdsChannelsDao_Impl.runOnConnection((SQLiteConnection) value);
            case 8:
                return AdsChannelsDefaultsDao_Impl.runOnConnection((SQLiteConnection) value);
            case 9:
                return AdsChannelsDefaultsDao_Impl.executeOnConnection((SQLiteConnection) value);
            case 10:
                return AdsFastMidrollTimeoutsDao_Impl.runOnConnection((SQLiteConnection) value);
            case 11:
                return AdsGlobalDao_Impl.runOnConnection((SQLiteConnection) value);
            case 12:
                return AdsGlobalDao_Impl.executeOnConnection((SQLiteConnection) value);
            case 13:
                return AdsGlobalDao_Impl.queryEnabled((SQLiteConnection) value);
            case 14:
                return AdsMidrollChannelsDao_Impl.runOnConnection((SQLiteConnection) value);
            case 15:
                return AdsMidrollsPatternDao_Impl.runOnConnection((SQLiteConnection) value);
            case 16:
                return AdsReplaceParamDao_Impl.runOnConnection((SQLiteConnection) value);
            case 17:
                return AdsVpaidDao_Impl.runOnConnection((SQLiteConnection) value);
            case 18:
                return AdsVpaidDao_Impl.executeOnConnection((SQLiteConnection) value);
            case 19:
                // The only case that takes a SingleEvent, and it forwards to SingleEventsObserver
                // rather than to a DAO.
                return SingleEventsObserver.handleEvent((SingleEvent) value);
            case 20:
                return AdsDao_Impl.runOnConnection((SQLiteConnection) value);
            case 21:
                return AdsTargetDao_Impl.runOnConnection((SQLiteConnection) value);
            case 22:
                // Cases 22 to 24 take a SQLiteStatement, not a connection, and pass it to Room's
                // own helpers.
                return RoomRawQuery.a((SQLiteStatement) value);
            case 23:
                return TransactorKt.a((SQLiteStatement) value);
            case 24:
                return TriggerBasedInvalidationTracker.c((SQLiteStatement) value);
            case 25:
                return AdsTeletargetDao_Impl.runOnConnection((SQLiteConnection) value);
            case 26:
                return TeletargetTzDao_Impl.runOnConnection((SQLiteConnection) value);
            case 27:
                // Example: data with a single entry whose id is 0 yields true. An empty list or
                // two entries yield false without any id being read, so first never runs on an
                // empty list.
                EpgParser epgParser = (EpgParser) value;
                // true when the parser holds exactly one entry and its id is 0
                return Boolean.valueOf(epgParser.getData().size() == 1 ? CollectionsKt.first(epgParser.getData()).getId() == 0 : false);
            case 28:
                // The only case that takes a plain String argument.
                return RoomMigration.isAppTable((String) value);
            default:
                // Reached by every mode not listed above, and it still expects a SQLiteConnection.
                return EpgCacheDao_Impl.runOnConnection((SQLiteConnection) value);
        }

    }
}
