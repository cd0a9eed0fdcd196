/*
 * Function3 that takes channel, favourite and category lists and, with a captured repository and
 * profile type, builds a result through one of three static PlaylistRepositoryImpl methods.
 */
package valvovia.repository;

import java.util.List;

import kotlin.jvm.functions.Function3;

import alnera.ru.data.repository.PlaylistRepositoryImpl;
import alnera.ru.domain.ProfileType;

public final class PlaylistListFunction implements Function3 {
    public final int variant;
    public final ProfileType profile;
    public final PlaylistRepositoryImpl repository;

    public PlaylistListFunction(PlaylistRepositoryImpl repository, ProfileType profile, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.profile = profile;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // All three inputs are cast to List before dispatch, in the fixed order channels,
        // favourites, categories.
        List channels = (List) p1;
        List favourites = (List) p2;
        List categories = (List) p3;
        // Variant 0 combines, variant 1 merges, and any other value collects the lists. Each
        // method receives the same five arguments.
        switch (this.variant) {
            case 0:
                return PlaylistRepositoryImpl.combineProfileLists(this.repository, this.profile, channels, favourites, categories);
            case 1:
                return PlaylistRepositoryImpl.mergeProfileLists(this.repository, this.profile, channels, favourites, categories);
            default:
                return PlaylistRepositoryImpl.collectProfileLists(this.repository, this.profile, channels, favourites, categories);
        }
    }
}
