// Stand-in for the Smaato SDK's StateMachine: only its listener type.
package com.smaato.sdk.core.util;

public class StateMachine {
    public interface Listener<S> {
        void onStateChanged(S from, S to, Metadata metadata);
    }
}
