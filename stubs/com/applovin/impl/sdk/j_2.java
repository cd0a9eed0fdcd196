// Stand-in for the AppLovin SDK's core object j (an ad service).
package com.applovin.impl.sdk;

public class j_2 {
}
