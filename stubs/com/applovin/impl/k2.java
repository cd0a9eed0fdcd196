// Stand-in for the AppLovin SDK's internal k2 (an ad service): its result callback.
package com.applovin.impl;

public class k2 {
    public interface a_2 {
        void a(d2 data, j2 state);
    }
}
