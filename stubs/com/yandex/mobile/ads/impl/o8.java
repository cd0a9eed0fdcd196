// Stand-in for the Yandex Mobile Ads SDK's o8 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class o8 {
}
