/*
 * Rx Action with no state that calls FavouritesRepositoryImpl.onFavouritesCleared each time it
 * runs.
 */
package valvovia.repository;

import io.reactivex.functions.Action;

import alnera.ru.data.repository.FavouritesRepositoryImpl;

public final class FavouritesClearAction implements Action {
    @Override // io.reactivex.functions.Action
    public final void run() {
        FavouritesRepositoryImpl.onFavouritesCleared();
    }
}
