package valvovia.function;

import com.smaato.sdk.core.util.fi.NullableFunction;

import valvovia.richmedia.FunctionHelpers;

/** A function chosen by its selector; selector 1, the only one created, is the identity. */
public final class NullableFunctionImpl implements NullableFunction {
    public final int kind;

    public NullableFunctionImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return FunctionHelpers.identity(value);
    }
}
