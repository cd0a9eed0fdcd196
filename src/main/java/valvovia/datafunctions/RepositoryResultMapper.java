/*
 * Routes a fixed selector to one of twenty-two static functions whose argument type differs by
 * case. The first five take a SQLite connection and query DAOs; most of the rest map repository
 * results, error throwables or states, and one handles a timer tick. The argument arrives as
 * Object and is cast to the type the chosen case expects, so the selector and the value passed to
 * invoke must agree.
 */
package valvovia.datafunctions;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.ctv.VideoPlayer.Fragments.VideoFragment;
import alnera.ru.data.local.PlaylistDao_Impl;
import alnera.ru.data.local.TeleportDao_Impl;
import alnera.ru.data.repository.CategoriesRepositoryImpl;
import alnera.ru.data.repository.FavouritesRepositoryImpl;
import alnera.ru.data.repository.PlaylistRepositoryImpl;
import alnera.ru.data.repository.config.ConfigRepositoryImpl;
import alnera.ru.data.repository.playlist.PlaylistLocalSource;
import alnera.ru.domain.playlist.CurrentPlaylist;
import alnera.ru.domain.utils.DataState;

public final class RepositoryResultMapper implements Function1 {
    /**
     * Set once. Cases 0–4 expect a SQLiteConnection; 5, 7–9, 11, 14, 17, 19 and the default a
     * List; 6, 12, 13 and 15 a Throwable; 10 a CurrentPlaylist; 16 a DataState; 18 and 20 a Long.
     */
    public final int selector;

    public RepositoryResultMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        // A mismatched value, for example a List under selector 6, throws ClassCastException
        // before the target runs, while a null value passes the cast and reaches the target
        // unchanged.
        switch (this.selector) {
            case 0:
                return PlaylistDao_Impl.queryMediascopeActivate((SQLiteConnection) value);
            case 1:
                return PlaylistDao_Impl.queryPlaylist((SQLiteConnection) value);
            case 2:
                return PlaylistDao_Impl.queryAllPlaylists((SQLiteConnection) value);
            case 3:
                return TeleportDao_Impl.queryTeleportState((SQLiteConnection) value);
            case 4:
                return TeleportDao_Impl.deleteAllTeleports((SQLiteConnection) value);
            case 5:
                return CategoriesRepositoryImpl.mapCategoryChannels((List) value);
            case 6:
                return FavouritesRepositoryImpl.mapFavouritesError((Throwable) value);
            case 7:
                return FavouritesRepositoryImpl.mapFavouriteChannels((List) value);
            case 8:
                return PlaylistRepositoryImpl.mapPlaylists((List) value);
            case 9:
                return PlaylistRepositoryImpl.mapValidPlaylists((List) value);
            case 10:
                return PlaylistRepositoryImpl.mapCurrentPlaylist((CurrentPlaylist) value);
            case 11:
                return PlaylistRepositoryImpl.mapSavedPlaylists((List) value);
            case 12:
                return PlaylistRepositoryImpl.mapPlaylistsError((Throwable) value);
            case 13:
                return PlaylistRepositoryImpl.mapCurrentPlaylistError((Throwable) value);
            case 14:
                return PlaylistRepositoryImpl.mapPlaylistsToState((List) value);
            case 15:
                return PlaylistRepositoryImpl.mapUpdateError((Throwable) value);
            case 16:
                return PlaylistRepositoryImpl.mapPlaylistState((DataState) value);
            case 17:
                return ConfigRepositoryImpl.mapConfigs((List) value);
            case 18:
                return ConfigRepositoryImpl.mapMidrollCount((Long) value);
            case 19:
                return ConfigRepositoryImpl.mapConfigList((List) value);
            case 20:
                return VideoFragment.onTimerTick((Long) value);
            // Any selector from 21 upward, or below 0, maps local playlists.
            default:
                return PlaylistLocalSource.mapLocalPlaylists((List) value);
        }
    }
}
