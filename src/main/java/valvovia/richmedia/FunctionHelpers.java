/*
 * Two static helpers: one builds a NullableFunctionImpl with kind 1, and the other returns its
 * argument unchanged, null included.
 */
package valvovia.richmedia;

import com.smaato.sdk.core.util.fi.NullableFunction;

import valvovia.function.NullableFunctionImpl;

public abstract class FunctionHelpers {
    public static NullableFunction createFunction() {
        return new NullableFunctionImpl(1);
    }

    public static Object identity(Object value) {
        return value;
    }
}
