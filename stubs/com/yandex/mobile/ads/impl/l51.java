// Stand-in for the Yandex Mobile Ads SDK's l51 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class l51 {
}
