// Stand-in for the AppLovin SDK's internal y1 (an ad service).
package com.applovin.impl;

public class y1 {
}
