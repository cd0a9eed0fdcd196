// Stand-in for the Smaato SDK's Objects helper (an ad service): hands a value that is not null to a consumer.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Objects {
    public static void onNotNull(Object value, Consumer consumer) {
        if (value != null) consumer.accept(value);
    }
}
