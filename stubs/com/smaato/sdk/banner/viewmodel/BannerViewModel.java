// Stand-in for the Smaato SDK's BannerViewModel: its internal handler o hands the flag to the consumer.
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;

public class BannerViewModel {
    public static void o(Boolean flag, Consumer consumer) {
        consumer.accept(flag);
    }
}
