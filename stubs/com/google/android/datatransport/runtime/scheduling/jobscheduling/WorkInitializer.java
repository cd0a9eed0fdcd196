// Stand-in for the transport runtime's work initializer: counts its steps.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public int runs;

    public static Object a(WorkInitializer initializer) {
        initializer.runs++;
        return null;
    }
}
