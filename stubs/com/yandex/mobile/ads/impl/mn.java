// Stand-in for the Yandex Mobile Ads SDK's mn (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class mn {
}
