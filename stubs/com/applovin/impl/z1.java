// Stand-in for the AppLovin SDK's internal z1 (an ad service): records its step.
package com.applovin.impl;

import org.json.JSONObject;

public class z1 {
    public static void a(z1 target, String name, y1 listener, JSONObject json) {
        Calls.record("z1.a", target, name, listener, json);
    }
}
