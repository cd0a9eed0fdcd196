// Stand-in for the Smaato SDK's NetworkStateMonitor: keeps the connection state it is handed.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public boolean connected;
    public int changes;

    public static void a(NetworkStateMonitor monitor) {
        monitor.changes++;
    }

    public static void c(NetworkStateMonitor monitor, boolean connected) {
        monitor.connected = connected;
    }
}
