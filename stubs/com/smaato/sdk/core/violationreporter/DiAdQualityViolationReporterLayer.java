// Stand-in for the Smaato SDK's DiAdQualityViolationReporterLayer: registers itself in the DiRegistry it is handed.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiRegistry;

public class DiAdQualityViolationReporterLayer {
    public static void b(DiRegistry registry) {
        registry.registered.add("DiAdQualityViolationReporterLayer");
    }
}
