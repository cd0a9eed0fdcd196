// Stand-in for the InMobi SDK's internal oa: a plain value that the callbacks hand on.
package com.inmobi.media;

public class oa {
}
