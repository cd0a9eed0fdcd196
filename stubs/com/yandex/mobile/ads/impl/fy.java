// Stand-in for the Yandex Mobile Ads SDK's internal fy (an ad service): the two kinds of item its debug panel lists.
package com.yandex.mobile.ads.impl;

public class fy {
    public static class a_2 {
    }

    public static class c_2 {
    }
}
