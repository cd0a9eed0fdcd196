// Stand-in for the Yandex Mobile Ads SDK's np1 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class np1 {
}
