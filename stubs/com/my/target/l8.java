// Stand-in for the myTarget SDK's l8 (an obfuscated internal of an ad service): a banner's item.
package com.my.target;

public class l8 {
}
