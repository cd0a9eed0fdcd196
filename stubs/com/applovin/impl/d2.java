// Stand-in for the AppLovin SDK's internal d2 (an ad service).
package com.applovin.impl;

public class d2 {
}
