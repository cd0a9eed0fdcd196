// Stand-in for Facebook Audience Network's ad component view API (an ad SDK).
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
