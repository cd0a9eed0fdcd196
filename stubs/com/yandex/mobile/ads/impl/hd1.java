// Stand-in for the Yandex Mobile Ads SDK's hd1 (an obfuscated internal): gathers each answer and counts the latch down.
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class hd1 {
    public static void b(hd1 target, CountDownLatch latch, ArrayList results, JSONObject object) {
        results.add(object);
        latch.countDown();
    }
}
