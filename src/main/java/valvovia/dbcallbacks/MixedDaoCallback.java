/*
 * Dispatches one of four unrelated operations by a mode int, each fed the stored count and target
 * plus the invoke argument. Mode 0 runs a channels DAO query and mode 1 a midrolls pattern query
 * on a SQLiteConnection, mode 2 calls AmbiguousColumnResolver.a on a List, and any other value
 * calls SettingsViewModel.handleData on a Data value. The argument and the target must have the
 * types the mode expects, or the casts throw ClassCastException.
 */
package valvovia.dbcallbacks;

import androidx.room.AmbiguousColumnResolver;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.ctv.ui.fragments.viewmodels.SettingsViewModel;
import alnera.ru.domain.models.Data;

import ru.alnera.ads.api.data.database.dao.AdsChannelsDao_Impl;
import ru.alnera.ads.api.data.database.dao.AdsMidrollsPatternDao_Impl;

public final class MixedDaoCallback implements Function1
{
    public final int variant;
    public final int count;
    public final Object target;

    public MixedDaoCallback(int count, Object target, int variant)
    {
        this.variant = variant;
        this.count = count;
        this.target = target;
    }

    /**
     * Fixes mode 2, so the target must be an ArrayList and invoke expects a List argument.
     */
    public MixedDaoCallback(ArrayList target, int count)
    {
        this.variant = 2;
        this.target = target;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value)
    {
        switch (this.variant)
        {
            case 0:
                SQLiteConnection channelsConnection = (SQLiteConnection) value;
                return AdsChannelsDao_Impl.queryPattern(this.count, (AdsChannelsDao_Impl) this.target, channelsConnection);
            case 1:
                SQLiteConnection patternConnection = (SQLiteConnection) value;
                return AdsMidrollsPatternDao_Impl.queryPattern(this.count, (AdsMidrollsPatternDao_Impl) this.target, patternConnection);
            case 2:
                List list = (List) value;
                // Here count is the second argument rather than the first, as it is in the other
                // branches.
                return AmbiguousColumnResolver.a((ArrayList) this.target, this.count, list);
            default:
                Data data = (Data) value;
                return SettingsViewModel.handleData(this.count, (SettingsViewModel) this.target, data);
        }

    }
}
