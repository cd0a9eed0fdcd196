// Stand-in for the AppLovin SDK MAX internal ads.a (an ad service).
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
