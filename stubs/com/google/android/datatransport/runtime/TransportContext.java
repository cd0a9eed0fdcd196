// Stand-in for the transport runtime's TransportContext (Google's data transport, not on Maven Central): where events go.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
