// Stand-in for the InMobi SDK's internal C7: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class C7 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(String first, C7 target, JSONObject json, String second) {
        target.arrived.add(Arrays.asList("a", first, json, second));
    }
}
