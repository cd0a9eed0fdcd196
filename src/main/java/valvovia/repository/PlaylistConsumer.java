/*
 * Rx Consumer that routes each received value to a static handler chosen by variant, casting its
 * untyped target to the type that handler needs.
 */
package valvovia.repository;

import io.reactivex.functions.Consumer;

import alnera.ru.ctv.Billing.mvvm.Billing;
import alnera.ru.data.repository.PlaylistRepositoryImpl;

import valvovia.datafunctions.RepositoryResultMapper;

public final class PlaylistConsumer implements Consumer {
    public final int variant;
    public final Object target;

    public PlaylistConsumer(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        // Variants 0 and 1 need a RepositoryResultMapper target, 2 and 3 a PlaylistIndexFunction,
        // and any other variant a Billing target with a Throwable value. A mismatch fails only
        // when accept runs.
        switch (this.variant) {
            case 0:
                PlaylistRepositoryImpl.acceptMappedResult((RepositoryResultMapper) this.target, value);
                return;
            case 1:
                PlaylistRepositoryImpl.acceptMappedUpdate((RepositoryResultMapper) this.target, value);
                return;
            case 2:
                PlaylistRepositoryImpl.acceptIndexResult((PlaylistIndexFunction) this.target, value);
                return;
            case 3:
                PlaylistRepositoryImpl.acceptIndexUpdate((PlaylistIndexFunction) this.target, value);
                return;
            default:
                Billing.onBillingError((Billing) this.target, (Throwable) value);
                return;
        }
    }
}
