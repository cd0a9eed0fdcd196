package valvovia.repository;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.repository.PlaylistRepositoryImpl;

/**
 * Carries a fixed index into repository callbacks. The constructor takes the repository, then the
 * index, then the variant.
 */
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
    public final Object invoke(Object obj) {
        PlaylistRepositoryImpl playlistRepositoryImpl = this.repository;
        int i2 = this.index;
        // Variant 0 handles a received Integer. Any other variant handles a Throwable for the same
        // index.
        switch (this.variant) {
            case 0:
                Integer num = (Integer) obj;
                return PlaylistRepositoryImpl.onIndexReceived(playlistRepositoryImpl, i2, num);
            default:
                Throwable th = (Throwable) obj;
                return PlaylistRepositoryImpl.onIndexFailed(playlistRepositoryImpl, i2, th);
        }
    }
}
