// Stand-in for the Smaato SDK's FunctionUtils: b is the consumer that does nothing, a the runnable that does nothing.
package com.smaato.sdk.core.util.fi;

public class FunctionUtils {
    public static void a() {
    }

    public static void b(Object value) {
    }
}
