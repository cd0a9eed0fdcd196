package valvovia.repository;

import java.util.List;

import kotlin.jvm.functions.Function3;

import alnera.ru.data.repository.PlaylistRepositoryImpl;
import alnera.ru.domain.ProfileType;

/**
 * Three-list combiner bound to a repository and a profile. Variant 0 combines, 1 merges and any
 * other collects.
 */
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlaylistRepositoryImpl playlistRepositoryImpl = this.repository;
        ProfileType profileType = this.profile;
        // All three arguments must be lists, passed on in the same order. Reordering the upstream
        // sources changes which list each helper treats as which.
        List list = (List) obj;
        List list2 = (List) obj2;
        List list3 = (List) obj3;
        switch (this.variant) {
            case 0:
                return PlaylistRepositoryImpl.combineProfileLists(playlistRepositoryImpl, profileType, list, list2, list3);
            case 1:
                return PlaylistRepositoryImpl.mergeProfileLists(playlistRepositoryImpl, profileType, list, list2, list3);
            default:
                return PlaylistRepositoryImpl.collectProfileLists(playlistRepositoryImpl, profileType, list, list2, list3);
        }
    }
}
