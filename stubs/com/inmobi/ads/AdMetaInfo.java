// Stand-in for the InMobi SDK's AdMetaInfo: a plain value that the callbacks hand on.
package com.inmobi.ads;

public class AdMetaInfo {
}
