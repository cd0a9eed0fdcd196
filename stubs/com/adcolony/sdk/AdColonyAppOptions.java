// Stand-in for the AdColony SDK's app options (an ad service): the options as a JSON map.
package com.adcolony.sdk;

import valvovia.shared.JsonMap;

public class AdColonyAppOptions {
    public final JsonMap options = new JsonMap();

    public JsonMap b() {
        return options;
    }
}
