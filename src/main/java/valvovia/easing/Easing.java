package valvovia.easing;

import android.util.Pair;

import java.util.List;

/** Small helpers outlined from their callers. */
public final class Easing {
    private Easing() {
    }

    /** Adds one key and value pair to the list. */
    public static void addPair(Object key, Object value, List list) {
        list.add(new Pair<>(key, value));
    }

    /** Where input lies inside segment index, for segments start units apart and width units wide. */
    public static float segmentFraction(int index, float start, float input, float width) {
        return (input - (index * start)) / width;
    }
}
