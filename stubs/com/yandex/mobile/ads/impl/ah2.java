// Stand-in for the Yandex Mobile Ads SDK's ah2 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class ah2 {
}
