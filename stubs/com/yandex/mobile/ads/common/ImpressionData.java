// Stand-in for the Yandex Mobile Ads SDK's ImpressionData (ad service): the data of a shown ad.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
