// Stand-in for the AppLovin SDK's internal j4 (an ad service).
package com.applovin.impl;

public class j4 {
    public interface a_2 {
        void a(Object value);
    }
}
