// Stand-in for the AppLovin SDK's internal b4 (an ad service): keeps the flag of its step.
package com.applovin.impl;

public class b4 {
    public Boolean flag;

    public static void r(b4 target, boolean flag) {
        target.flag = flag;
    }
}
