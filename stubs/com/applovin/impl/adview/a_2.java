// Stand-in for the AppLovin SDK's internal adview.a (an ad service).
package com.applovin.impl.adview;

public class a_2 {
}
