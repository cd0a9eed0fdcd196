/*
 * Holds one AdsBeatGlobalEntity with its dao and a mode int. As a Kotlin Function1, it turns a
 * later SQLiteConnection argument into a call to the matching static AdsBeatGlobalDao_Impl helper,
 * passing dao, entity and connection in that order and returning the helper's result.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsBeatGlobalDao_Impl;
import ru.alnera.ads.api.data.models.entities.AdsBeatGlobalEntity;

public final class BeatGlobalEntityCallback implements Function1
{
    public final int variant;
    public final AdsBeatGlobalDao_Impl dao;
    public final AdsBeatGlobalEntity entity;

    public BeatGlobalEntityCallback(AdsBeatGlobalDao_Impl dao, AdsBeatGlobalEntity entity, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // Only 0 reaches insertEntity; all other values reach deleteEntity.
        switch (this.variant)
        {
            case 0:
                // The argument is cast before the helper runs, so anything other than a
                // SQLiteConnection throws ClassCastException here.
                return AdsBeatGlobalDao_Impl.insertEntity(this.dao, this.entity, (SQLiteConnection) connection);
            default:
                return AdsBeatGlobalDao_Impl.deleteEntity(this.dao, this.entity, (SQLiteConnection) connection);
        }

    }
}
