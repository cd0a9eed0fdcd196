/*
 * Turns a Throwable from a reactive chain into a result through the stored PoliciesUseCase; kind 0
 * calls handleDocsError and every other kind calls handlePolicyError, passing the use case and the
 * error and returning its result.
 */
package valvovia.functions;

import io.reactivex.functions.Function;

import alnera.ru.domain.usecases.PoliciesUseCase;

/**
 * Passes an error to the {@link PoliciesUseCase} handler selected by {@code kind}.
 */
public final class PoliciesErrorHandler implements Function<Throwable, Object> {
    public final int kind;
    public final PoliciesUseCase useCase;

    public PoliciesErrorHandler(PoliciesUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public final Object apply(Throwable error) {
        switch (kind) {
            case 0:
                return PoliciesUseCase.handleDocsError(useCase, error);
            default:
                return PoliciesUseCase.handlePolicyError(useCase, error);
        }
    }
}
