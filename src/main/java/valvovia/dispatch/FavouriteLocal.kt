package valvovia.dispatch

import alnera.ru.data.repository.FavouritesRepositoryImpl
import alnera.ru.domain.models.playlist.ChannelData

/** Adds the channel that it is given to the local favourites or takes it out; gives whether it is a favourite now. */
class FavouriteLocal(private val repository: FavouritesRepositoryImpl) : (Any?) -> Any? {
    override fun invoke(channel: Any?): Any? = repository.toggleFavourite(channel as ChannelData).blockingGet()
}
