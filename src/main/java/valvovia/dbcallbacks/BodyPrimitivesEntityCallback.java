/*
 * Binds an AdsBodyPrimitivesEntity and its dao so that a single insert or delete can run later on
 * whatever SQLiteConnection the caller supplies. Invoke only casts the argument and delegates, so
 * the work and the returned value come from the static AdsBodyPrimitivesDao_Impl helper.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsBodyPrimitivesDao_Impl;
import ru.alnera.ads.api.data.models.entities.AdsBodyPrimitivesEntity;

public final class BodyPrimitivesEntityCallback implements Function1
{
    public final int variant;
    public final AdsBodyPrimitivesDao_Impl dao;
    public final AdsBodyPrimitivesEntity entity;

    /**
     * The trailing int picks the helper: 0 for insertEntity, anything else for deleteEntity.
     */
    public BodyPrimitivesEntityCallback(AdsBodyPrimitivesDao_Impl dao, AdsBodyPrimitivesEntity entity, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // The field is final, so repeated invokes repeat the same operation with the same entity.
        switch (this.variant)
        {
            case 0:
                return AdsBodyPrimitivesDao_Impl.insertEntity(this.dao, this.entity, (SQLiteConnection) connection);
            default:
                return AdsBodyPrimitivesDao_Impl.deleteEntity(this.dao, this.entity, (SQLiteConnection) connection);
        }

    }
}
