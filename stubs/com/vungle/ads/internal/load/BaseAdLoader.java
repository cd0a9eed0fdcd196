// Stand-in for the Vungle SDK's ad loader (an ad service).
package com.vungle.ads.internal.load;

public class BaseAdLoader {
}
