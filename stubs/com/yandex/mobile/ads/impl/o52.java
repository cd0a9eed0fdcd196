// Stand-in for the Yandex Mobile Ads SDK's o52 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class o52 {
}
