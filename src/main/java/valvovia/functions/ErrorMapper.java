package valvovia.functions;

import io.reactivex.functions.Function;

/**
 * Maps an error to a result through the handler selected by {@code kind}.
 */
public final class ErrorMapper implements Function<Throwable, Object> {

    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Throwable error) {
        // Only kind 0 reaches the use-case handler; any other value, negatives included, goes to
        // the repository handler.
        switch (kind) {
            case 0:
                return alnera.ru.domain.usecases.OpenFirstChannelUseCase.handleError(error);
            default:
                return alnera.ru.data.repository.CategoriesRepositoryImpl.handleError(error);
        }
    }
}
