/*
 * Function1 that binds a repository and an index and reports either an Integer result or a
 * Throwable failure for that index to PlaylistRepositoryImpl.
 */
package valvovia.repository;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.repository.PlaylistRepositoryImpl;

public final class PlaylistIndexFunction implements Function1 {
    public final int variant;
    public final int index;
    public final PlaylistRepositoryImpl repository;

    public PlaylistIndexFunction(PlaylistRepositoryImpl repository, int index, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Variant 0 treats the value as an Integer result and every other variant as a Throwable.
        // It is wrapped by PlaylistConsumer variants 2 and 3.
        switch (this.variant) {
            case 0:
                return PlaylistRepositoryImpl.onIndexReceived(this.repository, this.index, (Integer) value);
            default:
                return PlaylistRepositoryImpl.onIndexFailed(this.repository, this.index, (Throwable) value);
        }
    }
}
