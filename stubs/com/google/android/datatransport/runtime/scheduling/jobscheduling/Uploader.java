// Stand-in for the transport runtime's uploader (nothing is sent): counts its upload steps.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public int uploads;

    public static Object c(Uploader uploader) {
        uploader.uploads++;
        return null;
    }
}
