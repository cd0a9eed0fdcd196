// Stand-in for the Smaato SDK's ProcessLifecycleOwner: only its listener type.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
