/*
 * Function1 that captures a start, a limit, a key and a repository, and applies
 * PlaylistRepositoryImpl.filterPlaylist to each channel list it receives.
 */
package valvovia.repository;

import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.repository.PlaylistRepositoryImpl;

public final class PlaylistFilterFunction implements Function1 {
    public final String key;
    public final int limit;
    public final PlaylistRepositoryImpl repository;
    public final int start;

    public PlaylistFilterFunction(int start, int limit, String key, PlaylistRepositoryImpl repository) {
        this.start = start;
        this.limit = limit;
        this.key = key;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object channels) {
        // The input is cast to List, so a non-list value throws ClassCastException before the
        // filter runs.
        return PlaylistRepositoryImpl.filterPlaylist(this.start, this.limit, this.key, this.repository, (List) channels);
    }
}
