// Stand-in for the Yandex Mobile Ads SDK's c61 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class c61 {
}
