// Stand-in for the data transport's TransportScheduleCallback (not on Maven Central): told when an event is scheduled,
// with the error when it isn't.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
