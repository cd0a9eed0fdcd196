// Stand-in for the Yandex Mobile Ads SDK's a80 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class a80 {
}
