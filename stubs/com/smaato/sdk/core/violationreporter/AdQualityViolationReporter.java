// Stand-in for the Smaato SDK's AdQualityViolationReporter (an ad service): it keeps what each call hands it in
// `arrived`, one list per call.
package com.smaato.sdk.core.violationreporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdQualityViolationReporter {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(AdQualityViolationReporter target, String violation) {
        target.arrived.add(Arrays.asList("a", violation));
    }
}
