// Stand-in for the InMobi SDK's InMobiAdRequestStatus: a plain value that the callbacks hand on.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
