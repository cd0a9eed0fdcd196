// Stand-in for the Yandex Mobile Ads SDK's ii1 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class ii1 {
}
