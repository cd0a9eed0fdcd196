/*
 * Adapts a Kotlin three-argument function into RxJava's Function3 so three values can be combined
 * into one result, with kind choosing the static combiner that receives the stored function and
 * all three values in order. Kinds 0 and 1 combine playlist request results in two use cases,
 * kinds 2 to 4 combine playlist, channel or category sources, and any other kind combines local
 * playlist data.
 */
package valvovia.functions;

/**
 * Methods dispatcher for {@link io.reactivex.functions.Function3#apply(Object, Object, Object)}.
 */
public final class TripleDispatcher implements io.reactivex.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    /**
     * Cast per branch to PlaylistRequest for kinds 0 and 1, PlaylistListFunction for 2 to 4 and
     * LocalPlaylistSource otherwise; a mismatch throws ClassCastException only when apply runs.
     */
    public final kotlin.jvm.functions.Function3 function;

    public TripleDispatcher(kotlin.jvm.functions.Function3 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        switch (kind) {
            case 0:
                return alnera.ru.domain.usecases.OpenFirstChannelUseCase.combineResults((alnera.ru.domain.usecases.PlaylistRequest) function, t1,t2,t3);
            case 1:
                return alnera.ru.domain.usecases.UpdatePlaylistUseCase.combineResults((alnera.ru.domain.usecases.PlaylistRequest) function, t1,t2,t3);
            case 2:
                return alnera.ru.data.repository.PlaylistRepositoryImpl.combinePlaylistSources((valvovia.repository.PlaylistListFunction) function, t1,t2,t3);
            case 3:
                return alnera.ru.data.repository.PlaylistRepositoryImpl.combineChannelSources((valvovia.repository.PlaylistListFunction) function, t1,t2,t3);
            case 4:
                return alnera.ru.data.repository.PlaylistRepositoryImpl.combineCategorySources((valvovia.repository.PlaylistListFunction) function, t1,t2,t3);
            default:
                return alnera.ru.data.repository.playlist.PlaylistLocalSource.combineLocalData((valvovia.playlist.LocalPlaylistSource) function, t1,t2,t3);
        }
    }
}
