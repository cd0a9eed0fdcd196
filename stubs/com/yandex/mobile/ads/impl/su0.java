// Stand-in for the Yandex Mobile Ads SDK's su0 (an obfuscated internal of an ad service): a value that its calls pass on.
package com.yandex.mobile.ads.impl;

public class su0 {
}
