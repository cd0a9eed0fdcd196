// Stand-in for the AppLovin SDK's internal j2 (an ad service).
package com.applovin.impl;

public class j2 {
}
