// Stand-in for the Smaato SDK's ProcessLifecycleOwner: its listener type, and its step c, which only notes, in
// `calls`, that it ran.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }

    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static void c(ProcessLifecycleOwner owner) {
        owner.calls.add("c");
    }
}
