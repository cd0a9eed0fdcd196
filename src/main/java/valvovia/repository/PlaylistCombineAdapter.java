/*
 * Wraps a Kotlin Function5 as an Rx Function5 so that it can serve as an Rx combiner, passing all
 * five values to a static PlaylistRepositoryImpl method.
 */
package valvovia.repository;

import io.reactivex.functions.Function5;

import alnera.ru.data.repository.PlaylistRepositoryImpl;

public final class PlaylistCombineAdapter implements Function5 {
    public final int variant;
    public final kotlin.jvm.functions.Function5 function;

    public PlaylistCombineAdapter(kotlin.jvm.functions.Function5 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function5
    public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5) {
        // Variant 0 uses the playlist combiner and any other value the channel combiner. Both cast
        // the wrapped function to PlaylistCombineFunction, so any other Function5 fails with
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return PlaylistRepositoryImpl.applyPlaylistCombiner((PlaylistCombineFunction) this.function, t1, t2, t3, t4, t5);
            default:
                return PlaylistRepositoryImpl.applyChannelCombiner((PlaylistCombineFunction) this.function, t1, t2, t3, t4, t5);
        }
    }
}
