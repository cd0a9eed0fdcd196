// Stand-in for the Yandex Mobile Ads SDK's wx0 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

import org.json.JSONObject;

public class wx0 {
    public interface a_2 {
        void a(JSONObject object);
    }
}
