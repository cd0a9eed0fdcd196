// Stand-in for media3's SimpleBasePlayer: the served class keeps State and PositionSupplier protected and
// its placeholder-state updates private (the app calls them as obfuscated statics). This small
// replacement holds a player state and updates it through the app's supplier classes.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import valvovia.media.IndexedStateSupplier;
import valvovia.media.ListStateSupplier;
import valvovia.media.PlayerFlagSupplier;
import valvovia.media.PlayerListSupplier;
import valvovia.media.PlayerSpeedSupplier;
import valvovia.media.PlayerStateSupplier;
import valvovia.media.PositionStateSupplier;
import valvovia.media.PositionSuppliers;
import valvovia.media.PositionValueSupplier;
import valvovia.media.StateDerivedSupplier;

public class SimpleBasePlayer {

    /** 0 for this player, 1 for the ExoPlayer 2 one: the suppliers' selector. */
    protected final int stack;

    protected State state;

    public SimpleBasePlayer() {
        this(0, new State());
    }

    protected SimpleBasePlayer(int stack, State state) {
        this.stack = stack;
        this.state = state;
    }

    public final State getState() {
        return state;
    }

    /**
     * Each setter replaces the state at once with its supplier's result. Media3's class also calls
     * an overridable handle method, keeps the result only as a placeholder until that method's
     * future completes, and informs its listeners; none of that happens here.
     */
    public final void setPlayWhenReady(boolean playWhenReady) {
        state = (State) new PlayerFlagSupplier(state, playWhenReady, 0).get();
    }

    public final void setShuffleModeEnabled(boolean enabled) {
        state = (State) new PlayerFlagSupplier(state, enabled, 1).get();
    }

    public final void setDeviceMuted(boolean muted) {
        state = (State) new PlayerFlagSupplier(state, muted, 2).get();
    }

    public final void setVolume(float volume) {
        state = (State) new PlayerSpeedSupplier(state, volume, stack).get();
    }

    public final void seekTo(int index, long positionMs) {
        state = (State) new PositionValueSupplier(state, index, stack, positionMs).get();
    }

    /** 0 prepare, 1 stop, 2 release, 3 increase and 4 decrease device volume, 5 set and 6 clear video output. */
    public final void update(int operation) {
        state = (State) new StateDerivedSupplier(state, operation).get();
    }

    public final void setMediaItems(List items, int index, long positionMs) {
        state = (State) new PlayerListSupplier(this, items, state, index, positionMs, stack).get();
    }

    public final void addMediaItems(int index, List items) {
        state = (State) new ListStateSupplier(items, index, stack, this, state).get();
    }

    public final void removeMediaItems(int fromIndex, int toIndex) {
        state = (State) new IndexedStateSupplier(fromIndex, toIndex, stack, this, state).get();
    }

    public final void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
        state = (State) new PositionStateSupplier(fromIndex, toIndex, newIndex, this, state, stack).get();
    }

    public final void replaceMediaItems(int fromIndex, int toIndex, List items) {
        state = (State) new PlayerStateSupplier(this, state, items, fromIndex, toIndex, stack).get();
    }

    public interface PositionSupplier {
        PositionSupplier ZERO = PositionSuppliers.createFixedPosition(0);

        long get();
    }

    /** A player state; each update works on a copy. */
    public static class State implements Cloneable {
        public boolean playWhenReady;
        public boolean shuffleModeEnabled;
        public boolean deviceMuted;
        public boolean hasVideoOutput;
        public int playbackState = Player.STATE_IDLE;
        public int deviceVolume;
        public float volume = 1f;
        public List<Object> playlist = ImmutableList.of();
        public int currentIndex;
        public long positionMs;

        public final State copy() {
            try {
                return (State) clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }

        final State withPlaylist(List<Object> items, int index, long positionMs) {
            State s = copy();
            s.playlist = ImmutableList.copyOf(items);
            s.currentIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
            s.positionMs = positionMs;
            return s;
        }
    }

    private static State flag(State state, int which, boolean value) {
        State s = state.copy();
        if (which == 0) s.playWhenReady = value;
        else if (which == 1) s.shuffleModeEnabled = value;
        else s.deviceMuted = value;
        return s;
    }

    public static State d0(State state, boolean playWhenReady) {
        return flag(state, 0, playWhenReady);
    }

    public static State c0(State state, boolean shuffleModeEnabled) {
        return flag(state, 1, shuffleModeEnabled);
    }

    public static State j0(State state, boolean muted) {
        return flag(state, 2, muted);
    }

    public static State z(State state, boolean muted) {
        return flag(state, 2, muted);
    }

    public static State b0(State state, float volume) {
        State s = state.copy();
        s.volume = volume;
        return s;
    }

    public static State s(State state, int index, long positionMs) {
        State s = state.copy();
        s.currentIndex = index;
        s.positionMs = Math.max(0, positionMs);
        return s;
    }

    /** prepare: buffering with items to play, else ended. */
    public static State O(State state) {
        State s = state.copy();
        s.playbackState = state.playlist.isEmpty() ? Player.STATE_ENDED : Player.STATE_BUFFERING;
        return s;
    }

    /** stop. */
    public static State U(State state) {
        State s = state.copy();
        s.playbackState = Player.STATE_IDLE;
        return s;
    }

    /** release. */
    public static State K(State state) {
        State s = U(state);
        s.playWhenReady = false;
        return s;
    }

    public static State l0(State state) {
        State s = state.copy();
        s.deviceVolume++;
        return s;
    }

    public static State n(State state) {
        return l0(state);
    }

    public static State J(State state) {
        State s = state.copy();
        s.deviceVolume = Math.max(0, s.deviceVolume - 1);
        return s;
    }

    public static State g(State state) {
        return J(state);
    }

    public static State f(State state) {
        State s = state.copy();
        s.hasVideoOutput = true;
        return s;
    }

    public static State A(State state) {
        State s = state.copy();
        s.hasVideoOutput = false;
        return s;
    }

    public static State a(SimpleBasePlayer player, List items, State state, int index, long positionMs) {
        return state.withPlaylist(items, index, positionMs);
    }

    public static State F(SimpleBasePlayer player, State state, List items, int index) {
        List<Object> list = new ArrayList<>(state.playlist);
        int at = Math.min(index, list.size());
        list.addAll(at, items);
        int current = state.playlist.isEmpty() || at > state.currentIndex ? state.currentIndex : state.currentIndex + items.size();
        return state.withPlaylist(list, current, state.positionMs);
    }

    public static State c(SimpleBasePlayer player, State state, int fromIndex, int toIndex) {
        List<Object> list = new ArrayList<>(state.playlist);
        int to = Math.min(toIndex, list.size());
        list.subList(fromIndex, to).clear();
        int current = state.currentIndex;
        if (current >= to) current -= to - fromIndex;
        else if (current >= fromIndex) current = fromIndex;
        return state.withPlaylist(list, current, current == state.currentIndex ? state.positionMs : 0);
    }

    public static State L(SimpleBasePlayer player, State state, int fromIndex, int toIndex, int newIndex) {
        List<Object> list = new ArrayList<>(state.playlist);
        // toIndex is not clamped here, so a toIndex past the playlist end makes subList throw.
        // Media3's player instead moves the items up to the end.
        List<Object> moved = new ArrayList<>(list.subList(fromIndex, toIndex));
        list.subList(fromIndex, toIndex).clear();
        list.addAll(Math.min(newIndex, list.size()), moved);
        Object current = state.playlist.isEmpty() ? null : state.playlist.get(state.currentIndex);
        return state.withPlaylist(list, Math.max(0, list.indexOf(current)), state.positionMs);
    }

    public static State o(SimpleBasePlayer player, State state, List items, int fromIndex, int toIndex) {
        State added = F(player, state, items, toIndex);
        return c(player, added, fromIndex, toIndex);
    }

    /** The step after the removal of a replace: continue with the addition's future. */
    public static ListenableFuture r(ListenableFuture next, Object ignored) {
        return next;
    }
}
