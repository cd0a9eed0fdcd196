package alnera.ru.storage.models.playlist

import alnera.ru.domain.models.FavouriteData

/** A favourite channel: the favourites table's row, which the app's favourites DAO keeps too. */
typealias FavouriteChannelEntity = FavouriteData
