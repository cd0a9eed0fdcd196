/*
 * Stores one AdsGlobalEntity with its dao and a mode so that an insert or delete can run later as
 * a Kotlin Function1. Invoke casts its argument to SQLiteConnection and returns whatever the
 * chosen static AdsGlobalDao_Impl helper returns.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsGlobalDao_Impl;
import ru.alnera.ads.api.data.models.entities.AdsGlobalEntity;

public final class GlobalEntityCallback implements Function1
{
    /**
     * Read only inside invoke, and the constructor takes it as its last argument.
     */
    public final int variant;
    public final AdsGlobalDao_Impl dao;
    public final AdsGlobalEntity entity;

    public GlobalEntityCallback(AdsGlobalDao_Impl dao, AdsGlobalEntity entity, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // 0 dispatches to insertEntity and every other value to deleteEntity, so unknown variants
        // never fail here.
        switch (this.variant)
        {
            case 0:
                return AdsGlobalDao_Impl.insertEntity(this.dao, this.entity, (SQLiteConnection) connection);
            default:
                return AdsGlobalDao_Impl.deleteEntity(this.dao, this.entity, (SQLiteConnection) connection);
        }

    }
}
