// Stand-in for the Smaato SDK's DiLocationAware: registers itself in the DiRegistry it is handed.
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.DiRegistry;

public class DiLocationAware {
    public static void b(DiRegistry registry) {
        registry.registered.add("DiLocationAware");
    }
}
