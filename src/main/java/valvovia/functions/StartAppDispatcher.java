/*
 * Binds a StartAppUseCase to a Kotlin function over OpenData; kind 0 passes the use case and the
 * data to selectSplitPlayerSource and any other kind to resolveOpenSource, returning the result
 * unchanged. ApplyDispatcher kinds 15 and 16 cast their stored function to this type.
 */
package valvovia.functions;

import kotlin.jvm.functions.Function1;

import alnera.ru.domain.models.OpenData;
import alnera.ru.domain.usecases.StartAppUseCase;

/**
 * Passes {@link OpenData} to the {@link StartAppUseCase} handler selected by {@code kind}.
 */
public final class StartAppDispatcher implements Function1<OpenData, Object> {
    public final int kind;
    public final StartAppUseCase useCase;

    public StartAppDispatcher(StartAppUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(OpenData openData) {
        switch (kind) {
            case 0:
                return StartAppUseCase.selectSplitPlayerSource(useCase, openData);
            default:
                return StartAppUseCase.resolveOpenSource(useCase, openData);
        }
    }
}
