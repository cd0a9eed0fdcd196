/*
 * Kotlin Function5 that receives five combined values, casts them to typed arguments and hands
 * them, with a captured flag and repository, to one of two static PlaylistRepositoryImpl combine
 * methods.
 */
package valvovia.repository;

import java.util.List;

import kotlin.jvm.functions.Function5;

import alnera.ru.data.repository.PlaylistRepositoryImpl;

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
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        // All five casts run before the switch, so a value in the wrong order or of the wrong type
        // throws for either variant. The expected order is a channel list, a category list, an
        // Integer region code, then two Longs.
        List channels = (List) p1;
        List categories = (List) p2;
        Integer regionCode = (Integer) p3;
        Long valid = (Long) p4;
        Long total = (Long) p5;
        // Variant 0 combines playlist data and every other variant combines channel data; both
        // receive the same seven arguments.
        switch (this.variant) {
            case 0:
                return PlaylistRepositoryImpl.combinePlaylistData(this.flag, this.repository, channels, categories, regionCode, valid, total);
            default:
                return PlaylistRepositoryImpl.combineChannelData(this.flag, this.repository, channels, categories, regionCode, valid, total);
        }
    }
}
