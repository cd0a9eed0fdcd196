// Stand-in for the AppLovin SDK's internal u4 (an ad service).
package com.applovin.impl;

public class u4 {
}
