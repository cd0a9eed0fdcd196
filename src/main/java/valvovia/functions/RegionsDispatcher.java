/*
 * Binds a RegionsUseCase to a Kotlin function over Data; kind 0 passes the use case and the data
 * to mapData and any other kind to mapFlowableData, returning the helper's result unchanged.
 * ApplyDispatcher kinds 12 and 13 cast their stored function to this type.
 */
package valvovia.functions;

import kotlin.jvm.functions.Function1;

import alnera.ru.domain.models.Data;
import alnera.ru.domain.usecases.RegionsUseCase;

/**
 * Dispatcher for {@link RegionsUseCase#mapData(RegionsUseCase, Data)} and {@link RegionsUseCase#mapFlowableData(RegionsUseCase, Data)}.
 */
public final class RegionsDispatcher implements Function1<Data, Object> {
    public final int kind;
    public final RegionsUseCase useCase;

    public RegionsDispatcher(RegionsUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Data data) {
        switch (kind) {
            case 0:
                return RegionsUseCase.mapData(useCase, data);
            default:
                return RegionsUseCase.mapFlowableData(useCase, data);
        }
    }
}
