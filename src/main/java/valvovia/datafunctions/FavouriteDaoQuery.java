/*
 * Binds a favourites DAO and one favourite record to one of three write calls, exposed as a
 * function of a SQLite connection; the selector fixed at construction chooses insert, delete or
 * update, and the same record goes to each.
 */
package valvovia.datafunctions;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.local.FavouritesDao_Impl;
import alnera.ru.domain.models.FavouriteData;

public final class FavouriteDaoQuery implements Function1 {
    public final int selector;
    public final FavouritesDao_Impl dao;
    public final FavouriteData favourite;

    public FavouriteDaoQuery(FavouritesDao_Impl dao, FavouriteData favourite, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.favourite = favourite;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.selector) {
            case 0:
                return FavouritesDao_Impl.insertFavourite(this.dao, this.favourite, (SQLiteConnection) connection);
            case 1:
                return FavouritesDao_Impl.deleteFavourite(this.dao, this.favourite, (SQLiteConnection) connection);
            // Selectors other than 0 and 1, negatives included, all update the record.
            default:
                return FavouritesDao_Impl.updateFavourite(this.dao, this.favourite, (SQLiteConnection) connection);
        }
    }
}
