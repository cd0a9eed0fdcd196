/*
 * Binds a playlist DAO and one playlist to either an insert or an update, exposed as a function of
 * a SQLite connection so the write runs on the connection the caller supplies.
 */
package valvovia.datafunctions;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.local.PlaylistDao_Impl;
import alnera.ru.domain.models.playlist.PlaylistData;

public final class PlaylistDaoQuery implements Function1 {
    public final int selector;
    public final PlaylistDao_Impl dao;
    public final PlaylistData playlist;

    public PlaylistDaoQuery(PlaylistDao_Impl dao, PlaylistData playlist, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.selector) {
            case 0:
                return PlaylistDao_Impl.insertPlaylist(this.dao, this.playlist, (SQLiteConnection) connection);
            // Every selector but 0, including negatives, updates.
            default:
                return PlaylistDao_Impl.updatePlaylist(this.dao, this.playlist, (SQLiteConnection) connection);
        }
    }
}
