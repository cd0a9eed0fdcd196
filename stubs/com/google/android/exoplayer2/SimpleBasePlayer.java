// Stand-in for ExoPlayer 2's SimpleBasePlayer (its State and PositionSupplier are protected and the
// placeholder-state updates private in the served class): the same small replacement as media3's,
// whose suppliers it runs with selector 1.
package com.google.android.exoplayer2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SimpleBasePlayer extends androidx.media3.common.SimpleBasePlayer {

    /** The state updates still running */
    public final Set<ListenableFuture> pendingOperations = new HashSet<>();

    public SimpleBasePlayer() {
        super(1, new State());
    }

    public interface PositionSupplier {
        long get();
    }

    public static class State extends androidx.media3.common.SimpleBasePlayer.State {
    }

    public static State j(State state, float volume) {
        return (State) b0(state, volume);
    }

    public static State h(State state, int index, long positionMs) {
        return (State) s(state, index, positionMs);
    }

    public static State C(SimpleBasePlayer player, List items, State state, int index, long positionMs) {
        return (State) a(player, items, state, index, positionMs);
    }

    public static State a0(SimpleBasePlayer player, State state, List items, int index) {
        return (State) F(player, state, items, index);
    }

    public static State S(SimpleBasePlayer player, State state, int fromIndex, int toIndex) {
        return (State) c(player, state, fromIndex, toIndex);
    }

    public static State q(SimpleBasePlayer player, State state, int fromIndex, int toIndex, int newIndex) {
        return (State) L(player, state, fromIndex, toIndex, newIndex);
    }

    public static State g0(SimpleBasePlayer player, State state, List items, int fromIndex, int toIndex) {
        return (State) o(player, state, items, fromIndex, toIndex);
    }

    /** A finished state update is no longer pending */
    public static void n(SimpleBasePlayer player, ListenableFuture future) {
        player.pendingOperations.remove(future);
    }

    public static ListenableFuture R(ListenableFuture next, Object ignored) {
        return next;
    }
}
