// Stand-in for the AppLovin SDK MAX internal d (an ad service).
package com.applovin.impl.mediation;

public class d_2 {
    public static class b_2 {
    }
}
