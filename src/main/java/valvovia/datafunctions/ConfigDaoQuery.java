/*
 * Wraps one of four config DAO write calls as a one-argument function of a SQLite connection, so
 * the write runs on whatever connection the caller supplies; the selector fixed at construction
 * picks the call, and the held DAO is passed to it.
 */
package valvovia.datafunctions;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.local.ConfigDao_Impl;

public final class ConfigDaoQuery implements Function1 {
    public final int selector;
    public final ConfigDao_Impl dao;

    public ConfigDaoQuery(ConfigDao_Impl dao, int selector) {
        this.selector = selector;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.selector) {
            case 0:
                return ConfigDao_Impl.insertConfigs(this.dao, (SQLiteConnection) connection);
            case 1:
                return ConfigDao_Impl.replaceConfigs(this.dao, (SQLiteConnection) connection);
            case 2:
                return ConfigDao_Impl.insertConfigEntity(this.dao, (SQLiteConnection) connection);
            // Any selector besides 0, 1 and 2, negatives included, runs the update.
            default:
                return ConfigDao_Impl.updateConfigEntity(this.dao, (SQLiteConnection) connection);
        }
    }
}
