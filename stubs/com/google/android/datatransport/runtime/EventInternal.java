// Stand-in for the transport runtime's EventInternal (Google's data transport, not on Maven Central): an event to send.
package com.google.android.datatransport.runtime;

public class EventInternal {
}
