/*
 * Function1 that binds a favourites repository and a channel and passes an incoming value to one
 * of two static FavouritesRepositoryImpl handlers. The variant chosen at construction picks the
 * handler.
 */
package valvovia.repository;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.repository.FavouritesRepositoryImpl;
import alnera.ru.domain.models.playlist.ChannelData;

public final class FavouriteChannelFunction implements Function1 {
    public final int variant;
    public final ChannelData channel;
    public final FavouritesRepositoryImpl repository;

    public FavouriteChannelFunction(FavouritesRepositoryImpl repository, ChannelData channel, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Variant 0 expects a Boolean flag; every other variant expects an Integer count. A value
        // of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return FavouritesRepositoryImpl.handleFavouriteFlag(this.repository, this.channel, (Boolean) value);
            default:
                return FavouritesRepositoryImpl.handleFavouriteCount(this.repository, this.channel, (Integer) value);
        }
    }
}
