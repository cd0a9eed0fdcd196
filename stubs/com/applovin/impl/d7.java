// Stand-in for the AppLovin SDK's internal d7 (an ad service): counts its start-up step.
package com.applovin.impl;

public class d7 {
    public static int started;

    public static void c() {
        started++;
    }
}
