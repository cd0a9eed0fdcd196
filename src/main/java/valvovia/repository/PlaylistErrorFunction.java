/*
 * Function1 that passes an error, together with a captured CompletableEmitter, to one of two
 * static PlaylistRepositoryImpl handlers chosen by variant.
 */
package valvovia.repository;

import io.reactivex.CompletableEmitter;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.repository.PlaylistRepositoryImpl;

public final class PlaylistErrorFunction implements Function1 {
    public final CompletableEmitter emitter;
    public final int variant;

    public PlaylistErrorFunction(CompletableEmitter emitter, int variant) {
        this.variant = variant;
        this.emitter = emitter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object error) {
        // The input must be a Throwable for both variants; variant 0 goes to onEmitterError and
        // any other value to onEmitterFailure.
        switch (this.variant) {
            case 0:
                return PlaylistRepositoryImpl.onEmitterError(this.emitter, (Throwable) error);
            default:
                return PlaylistRepositoryImpl.onEmitterFailure(this.emitter, (Throwable) error);
        }
    }
}
