// Stand-in for the AppLovin SDK's p1 (an obfuscated internal of an ad service): an ad request.
package com.applovin.impl;

public class p1 {
}
