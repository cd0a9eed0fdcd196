/*
 * Binds a PoliciesUseCase to a Kotlin function over DocsData so the use case can be passed on as a
 * mapper; kind 0 calls handleDocs and every other kind calls handlePolicyDocs, each with the
 * stored use case and the incoming data, returning its result unchanged.
 */
package valvovia.functions;

import kotlin.jvm.functions.Function1;

import alnera.ru.domain.models.config.DocsData;
import alnera.ru.domain.usecases.PoliciesUseCase;

/**
 * Passes {@link DocsData} to the {@link PoliciesUseCase} handler selected by {@code kind}.
 */
public final class PoliciesDispatcher implements Function1<DocsData, Object> {
    public final int kind;
    public final PoliciesUseCase useCase;

    public PoliciesDispatcher(PoliciesUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(DocsData docsData) {
        switch (kind) {
            case 0:
                return PoliciesUseCase.handleDocs(useCase, docsData);
            default:
                return PoliciesUseCase.handlePolicyDocs(useCase, docsData);
        }
    }
}
