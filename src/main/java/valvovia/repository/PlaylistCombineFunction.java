package valvovia.repository;

import java.util.List;

import kotlin.jvm.functions.Function5;

import alnera.ru.data.repository.PlaylistRepositoryImpl;

/**
 * Five-argument combiner that passes the flag, the repository and all five values, in order, to
 * one of two repository helpers. Variant 0 combines playlist data and any other variant combines
 * channel data.
 */
public final class PlaylistCombineFunction implements Function5 {
    public final int variant;
    public final boolean flag;
    public final PlaylistRepositoryImpl repository;

    public PlaylistCombineFunction(boolean flag, PlaylistRepositoryImpl repository, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean z = this.flag;
        PlaylistRepositoryImpl playlistRepositoryImpl = this.repository;
        // Arguments are cast before the switch, so a wrong type fails for either variant.
        List list = (List) obj;
        List list2 = (List) obj2;
        Integer num = (Integer) obj3;
        Long l = (Long) obj4;
        Long l2 = (Long) obj5;
        switch (this.variant) {
            case 0:
                return PlaylistRepositoryImpl.combinePlaylistData(z, playlistRepositoryImpl, list, list2, num, l, l2);
            default:
                return PlaylistRepositoryImpl.combineChannelData(z, playlistRepositoryImpl, list, list2, num, l, l2);
        }
    }
}
