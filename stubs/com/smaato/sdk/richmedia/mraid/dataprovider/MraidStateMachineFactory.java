// Stand-in for the Smaato SDK's MraidStateMachineFactory: only its state type.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidStateMachineFactory {
    /** A plain value that the MRAID state machine moves between. */
    public static class State {
    }
}
