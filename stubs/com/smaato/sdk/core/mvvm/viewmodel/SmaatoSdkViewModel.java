// Stand-in for the Smaato SDK's SmaatoSdkViewModel: its internal handler c hands the flag to the consumer.
package com.smaato.sdk.core.mvvm.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkViewModel {
    public static void c(Boolean flag, Consumer consumer) {
        consumer.accept(flag);
    }
}
