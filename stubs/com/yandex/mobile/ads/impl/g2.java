// Stand-in for the Yandex Mobile Ads SDK's g2 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class g2 {
}
