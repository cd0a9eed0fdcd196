// Stand-in for the Vungle SDK's ad payload (an ad service).
package com.vungle.ads.internal.model;

public class AdPayload {
}
