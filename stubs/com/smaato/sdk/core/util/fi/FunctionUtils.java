// Stand-in for the Smaato SDK's FunctionUtils: b is the consumer that does nothing.
package com.smaato.sdk.core.util.fi;

public class FunctionUtils {
    public static void b(Object value) {
    }
}
