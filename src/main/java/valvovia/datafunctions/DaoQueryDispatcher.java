/*
 * Turns a fixed integer selector into one of thirty static DAO calls, packaged as a one-argument
 * function of a SQLite connection. The target methods need only the connection, so no DAO instance
 * is stored, unlike the query classes that hold a DAO. The selector is set once in the
 * constructor, and each invoke casts its argument to SQLiteConnection and returns whatever the
 * chosen static method returns.
 */
package valvovia.datafunctions;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.local.ConfigDao_Impl;
import alnera.ru.data.local.DocsDao_Impl;
import alnera.ru.data.local.FavouritesDao_Impl;
import alnera.ru.data.local.MidrollChannelsDao_Impl;
import alnera.ru.data.local.PacksChannelDao_Impl;
import alnera.ru.data.local.PacksDao_Impl;
import alnera.ru.data.local.PaymentDao_Impl;
import alnera.ru.data.local.PlaylistDao_Impl;

public final class DaoQueryDispatcher implements Function1 {
    /**
     * 0–10 go to the config DAO, 11–12 to docs, 13–16 to favourites, 17 to midroll channels, 18 to
     * packs-channel, 19–20 to packs, 21–22 to payment, and 23 and above to playlist calls.
     */
    public final int selector;

    public DaoQueryDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object connection) {
        // The cast throws ClassCastException if the argument is not a SQLiteConnection, so callers
        // must pass a connection for every selector.
        switch (this.selector) {
            case 0:
                return ConfigDao_Impl.selectConfig((SQLiteConnection) connection);
            case 1:
                return ConfigDao_Impl.selectConfigFlow((SQLiteConnection) connection);
            case 2:
                return ConfigDao_Impl.selectConfigList((SQLiteConnection) connection);
            case 3:
                return ConfigDao_Impl.selectConfigVersion((SQLiteConnection) connection);
            case 4:
                return ConfigDao_Impl.deleteConfig((SQLiteConnection) connection);
            case 5:
                return ConfigDao_Impl.selectConfigIds((SQLiteConnection) connection);
            case 6:
                return ConfigDao_Impl.deleteAllConfigs((SQLiteConnection) connection);
            case 7:
                return ConfigDao_Impl.countConfigs((SQLiteConnection) connection);
            case 8:
                return ConfigDao_Impl.selectLatestConfig((SQLiteConnection) connection);
            case 9:
                return ConfigDao_Impl.clearConfig((SQLiteConnection) connection);
            case 10:
                return ConfigDao_Impl.selectConfigTimestamp((SQLiteConnection) connection);
            case 11:
                // From here on the selector leaves the config DAO; the order of these cases must
                // stay in step with the numbers callers pass when they build the dispatcher.
                return DocsDao_Impl.readDocs((SQLiteConnection) connection);
            case 12:
                return DocsDao_Impl.executeClearDocs((SQLiteConnection) connection);
            case 13:
                return FavouritesDao_Impl.selectFavourites((SQLiteConnection) connection);
            case 14:
                return FavouritesDao_Impl.selectFavouritesFlow((SQLiteConnection) connection);
            case 15:
                return FavouritesDao_Impl.deleteAllFavourites((SQLiteConnection) connection);
            case 16:
                return FavouritesDao_Impl.countFavourites((SQLiteConnection) connection);
            case 17:
                return MidrollChannelsDao_Impl.selectMidrollChannels((SQLiteConnection) connection);
            case 18:
                return PacksChannelDao_Impl.runDeletePacksChannels((SQLiteConnection) connection);
            case 19:
                return PacksDao_Impl.selectPacks((SQLiteConnection) connection);
            case 20:
                return PacksDao_Impl.deleteAllPacks((SQLiteConnection) connection);
            case 21:
                return PaymentDao_Impl.runDeletePayment((SQLiteConnection) connection);
            case 22:
                return PaymentDao_Impl.selectAllPayment((SQLiteConnection) connection);
            case 23:
                return PlaylistDao_Impl.queryFirstPlaylist((SQLiteConnection) connection);
            case 24:
                return PlaylistDao_Impl.queryValid((SQLiteConnection) connection);
            case 25:
                return PlaylistDao_Impl.queryAllPlaylistsFlow((SQLiteConnection) connection);
            case 26:
                return PlaylistDao_Impl.deletePlaylist((SQLiteConnection) connection);
            case 27:
                return PlaylistDao_Impl.queryValidList((SQLiteConnection) connection);
            case 28:
                return PlaylistDao_Impl.queryVitrinaActivate((SQLiteConnection) connection);
            // Selector 29 and every value not matched above, such as 30 or -1, run this last
            // playlist query, so an out-of-range selector runs it rather than failing.
            default:
                return PlaylistDao_Impl.queryNskActivate((SQLiteConnection) connection);
        }
    }
}
