/*
 * Captures an AdsChannelsDefaultsEntity, its dao and a mode, then acts as a Kotlin Function1 whose
 * argument must be a SQLiteConnection. Invoke runs the selected static AdsChannelsDefaultsDao_Impl
 * helper on that connection and returns its result as an Object.
 */
package valvovia.dbcallbacks;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ru.alnera.ads.api.data.database.dao.AdsChannelsDefaultsDao_Impl;
import ru.alnera.ads.api.data.models.entities.AdsChannelsDefaultsEntity;

public final class ChannelsDefaultsEntityCallback implements Function1
{
    public final int variant;
    public final AdsChannelsDefaultsDao_Impl dao;
    public final AdsChannelsDefaultsEntity entity;

    public ChannelsDefaultsEntityCallback(AdsChannelsDefaultsDao_Impl dao, AdsChannelsDefaultsEntity entity, int variant)
    {
        this.variant = variant;
        this.dao = dao;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection)
    {
        // Variant 0 runs insertEntity; any other value, even one never intended, runs
        // deleteEntity.
        switch (this.variant)
        {
            case 0:
                // The helper takes the dao first, then the entity, then the connection, and a
                // wrong argument type throws ClassCastException before it is called.
                return AdsChannelsDefaultsDao_Impl.insertEntity(this.dao, this.entity, (SQLiteConnection) connection);
            default:
                return AdsChannelsDefaultsDao_Impl.deleteEntity(this.dao, this.entity, (SQLiteConnection) connection);
        }

    }
}
