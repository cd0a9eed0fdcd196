// Stand-in for the AppLovin SDK's g (an obfuscated internal of an ad service): its crash report b.
package com.applovin.impl.sdk;

public class g_2 {
    public static class b_2 {
    }
}
