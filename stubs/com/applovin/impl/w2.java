// Stand-in for the AppLovin SDK's internal w2 (an ad service).
package com.applovin.impl;

public class w2 {
}
