// Stand-in for the AppLovin SDK's internal j (an ad service).
package com.applovin.impl;

public class j_2 {
}
