/*
 * Rx Action that runs one of two static PlaylistRepositoryImpl completion callbacks on an untyped
 * target.
 */
package valvovia.repository;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Action;

import alnera.ru.data.repository.PlaylistRepositoryImpl;

public final class PlaylistCompleteAction implements Action {
    public final Object target;
    public final int variant;

    public PlaylistCompleteAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Variant 0 requires the target to be a CompletableEmitter and other variants a
        // PlaylistRepositoryImpl; the cast is checked only when run is called.
        switch (this.variant) {
            case 0:
                PlaylistRepositoryImpl.completeEmitter((CompletableEmitter) this.target);
                return;
            default:
                PlaylistRepositoryImpl.onPlaylistCompleted((PlaylistRepositoryImpl) this.target);
                return;
        }
    }
}
