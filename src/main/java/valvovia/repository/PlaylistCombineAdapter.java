package valvovia.repository;

import io.reactivex.functions.Function5;

import alnera.ru.data.repository.PlaylistRepositoryImpl;

/**
 * Adapts a Kotlin five-argument function to RxJava's Function5. Variant 0 routes through the
 * playlist combiner and any other variant through the channel combiner. The wrapped function must
 * be a PlaylistCombineFunction.
 */
public final class PlaylistCombineAdapter implements Function5 {
    public final int variant;
    public final kotlin.jvm.functions.Function5 function;

    public PlaylistCombineAdapter(kotlin.jvm.functions.Function5 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function5
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        kotlin.jvm.functions.Function5 function5 = this.function;
        switch (this.variant) {
            case 0:
                return PlaylistRepositoryImpl.applyPlaylistCombiner((PlaylistCombineFunction) function5, obj, obj2, obj3, obj4, obj5);
            default:
                return PlaylistRepositoryImpl.applyChannelCombiner((PlaylistCombineFunction) function5, obj, obj2, obj3, obj4, obj5);
        }
    }
}
