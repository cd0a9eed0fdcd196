// Stand-in for the Vungle SDK's platform (an ad service): hands its user agent to the consumer.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public class AndroidPlatform {
    public String userAgent = "";

    public static void a(AndroidPlatform platform, Consumer consumer) {
        consumer.accept(platform.userAgent);
    }
}
