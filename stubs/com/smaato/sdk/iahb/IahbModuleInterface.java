// Stand-in for the Smaato SDK's IahbModuleInterface: registers itself in the DiRegistry it is handed.
package com.smaato.sdk.iahb;

import com.smaato.sdk.core.di.DiRegistry;

public class IahbModuleInterface {
    public static void a(DiRegistry registry) {
        registry.registered.add("IahbModuleInterface");
    }
}
