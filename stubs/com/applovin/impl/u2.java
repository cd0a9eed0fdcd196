// Stand-in for the AppLovin SDK's internal u2 (an ad service).
package com.applovin.impl;

public class u2 {
}
