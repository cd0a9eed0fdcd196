package valvovia.repository;

import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.repository.PlaylistRepositoryImpl;

/**
 * Filters an incoming list through the repository, using the start, limit and key captured at
 * construction.
 */
public final class PlaylistFilterFunction implements Function1 {
    public final String key;
    public final int limit;
    public final PlaylistRepositoryImpl repository;
    public final int start;

    /**
     * The parameter order is start, limit, key, which differs from the field declaration order.
     */
    public PlaylistFilterFunction(int i, int i2, String str, PlaylistRepositoryImpl playlistRepositoryImpl) {
        this.start = i;
        this.limit = i2;
        this.key = str;
        this.repository = playlistRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlaylistRepositoryImpl playlistRepositoryImpl = this.repository;
        return PlaylistRepositoryImpl.filterPlaylist(this.start, this.limit, this.key, playlistRepositoryImpl, (List) obj);
    }
}
