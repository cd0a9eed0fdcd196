// Stand-in for DivKit's DivParsingHistogramReporterImpl (DivKit is not on Maven Central): nothing is reported; its
// report step keeps what it is handed in `arrived`, one list per call.
package com.yandex.div.histogram;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DivParsingHistogramReporterImpl {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(JSONObject json, DivParsingHistogramReporterImpl reporter, String histogram, String component) {
        reporter.arrived.add(Arrays.asList("a", json, histogram, component));
    }
}
