// Stand-in for the Yandex Mobile Ads SDK's e2 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class e2 {
}
