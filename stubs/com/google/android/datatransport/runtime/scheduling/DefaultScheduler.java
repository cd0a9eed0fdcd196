// Stand-in for the transport runtime's DefaultScheduler (Google's data transport, not on Maven Central): nothing is
// sent; its schedule step keeps the event for its context and tells the callback that it is scheduled.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefaultScheduler {
    public final List<Object> scheduled = new ArrayList<>();

    public static Object a(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
        scheduler.scheduled.add(Arrays.asList(context, event));
        return null;
    }

    public static void b(DefaultScheduler scheduler, TransportContext context, TransportScheduleCallback callback, EventInternal event) {
        scheduler.scheduled.add(Arrays.asList(context, event));
        callback.onSchedule(null);
    }
}
