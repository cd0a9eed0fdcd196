/*
 * Implements many unrelated orderings in one Comparator, picked by an integer fixed at
 * construction. Each case casts both arguments to the type it expects and returns a negative, zero
 * or positive result. Orderings include screen position, priority, elevation, date-time instants,
 * string length and cache bookkeeping fields. Kinds 12, 27 and any unlisted value all fall back to
 * the arguments' natural ordering.
 */
package valvovia.media;

import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.core.SolverVariable;
import androidx.core.view.ViewCompat;

import com.google.firebase.database.core.persistence.TrackedQuery;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.snapshot.ChildKey;

import java.util.Comparator;
import java.util.Map;

import valvovia.priority.PriorityItem;
import valvovia.recycler.OrderedItem;
import valvovia.recycler.ViewSortKey;
import valvovia.ranking.PriorityHolder;
import valvovia.indexing.IndexedEntry;
import valvovia.scoring.ScoreHolder;
import valvovia.naming.NamedItem;
import valvovia.sequencing.SequencedItem;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.chrono.ChronoLocalDate;
import org.threeten.bp.chrono.ChronoLocalDateTime;
import org.threeten.bp.chrono.ChronoZonedDateTime;
import org.threeten.bp.jdk8.Jdk8Methods;

/**
 * Comparator whose ordering is selected by {@link #kind}.
 */
public final class MultiComparator implements Comparator {
    /**
     * Chosen once per instance; one comparator sorts only the type its kind expects, and other
     * types throw ClassCastException.
     */
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                Rect rect = (Rect) o1;
                Rect rect2 = (Rect) o2;
                int top1 = rect.top;
                int top2 = rect2.top;
                // Reading order: top edge first, then left edge breaks ties; e.g. a rect at top
                // 10, left 50 sorts before one at top 20, left 0.
                return top1 != top2 ? top1 - top2 : rect.left - rect2.left;
            case 1:
                PriorityItem priorityItem = (PriorityItem) o1;
                PriorityItem priorityItem2 = (PriorityItem) o2;
                // Ascending priority.
                return priorityItem.priority - priorityItem2.priority;
            case 2:
                return ((ChildKey) o1).compareTo((ChildKey) o2);
            case 3:
                View view = (View) o1;
                View view2 = (View) o2;
                float z1 = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                // Higher elevation first: a view with z 8 sorts before one with z 2, and equal z
                // gives 0.
                if (z1 > z2) {
                    return -1;
                }
                return z1 < z2 ? 1 : 0;
            case 4:
                int[] array1 = (int[]) o1;
                int[] array2 = (int[]) o2;
                int value1 = array1[0];
                int value2 = array2[0];
                // Ascending by first element; each array needs at least one element or indexing
                // throws.
                return value1 - value2;
            case 5:
                OrderedItem orderedItem = (OrderedItem) o1;
                OrderedItem orderedItem2 = (OrderedItem) o2;
                // Ascending order field.
                return orderedItem.order - orderedItem2.order;
            case 6:
                ViewSortKey viewSortKey = (ViewSortKey) o1;
                ViewSortKey viewSortKey2 = (ViewSortKey) o2;
                // Keys with a recyclerView sort before keys without one.
                boolean firstDetached = viewSortKey.recyclerView == null;
                if (firstDetached != (viewSortKey2.recyclerView == null)) {
                    return firstDetached ? 1 : -1;
                }
                boolean firstPrioritized = viewSortKey.prioritized;
                // Next, prioritized keys sort before non-prioritized ones.
                if (firstPrioritized != viewSortKey2.prioritized) {
                    return firstPrioritized ? -1 : 1;
                }
                // Next, higher rank first, since the difference is taken second minus first.
                int rankDiff = viewSortKey2.rank - viewSortKey.rank;
                if (rankDiff != 0) {
                    return rankDiff;
                }
                // Last, smaller distance first; a zero result means every criterion tied.
                int distanceDiff = viewSortKey.distance - viewSortKey2.distance;
                if (distanceDiff != 0) {
                    return distanceDiff;
                }
                return 0;
            case 7:
                OffsetDateTime offsetDateTime = (OffsetDateTime) o1;
                OffsetDateTime offsetDateTime2 = (OffsetDateTime) o2;
                // Compares instants: epoch second, then nanosecond; e.g. 10:00+02:00 and 08:00Z on
                // the same day give 0.
                int bySecond = Jdk8Methods.compareLongs(offsetDateTime.toEpochSecond(), offsetDateTime2.toEpochSecond());
                return bySecond == 0 ? Jdk8Methods.compareLongs(offsetDateTime.getNano(), offsetDateTime2.getNano()) : bySecond;
            case 8:
                com.google.zxing.aztec.encoder.a_2 aztecItem = (com.google.zxing.aztec.encoder.a_2) o1;
                com.google.zxing.aztec.encoder.a_2 aztecItem2 = (com.google.zxing.aztec.encoder.a_2) o2;
                // Ascending by the d field.
                return aztecItem.d - aztecItem2.d;
            case 9:
                ChronoLocalDate chronoLocalDate = (ChronoLocalDate) o1;
                ChronoLocalDate chronoLocalDate2 = (ChronoLocalDate) o2;
                // Compares by epoch day, so dates from different chronologies order by the day
                // they denote.
                return Jdk8Methods.compareLongs(chronoLocalDate.toEpochDay(), chronoLocalDate2.toEpochDay());
            case 10:
                ChronoLocalDateTime chronoLocalDateTime = (ChronoLocalDateTime) o1;
                ChronoLocalDateTime chronoLocalDateTime2 = (ChronoLocalDateTime) o2;
                // Date first by epoch day, then time of day in nanoseconds.
                int byDay = Jdk8Methods.compareLongs(chronoLocalDateTime.toLocalDate().toEpochDay(), chronoLocalDateTime2.toLocalDate().toEpochDay());
                return byDay == 0 ? Jdk8Methods.compareLongs(chronoLocalDateTime.toLocalTime().toNanoOfDay(), chronoLocalDateTime2.toLocalTime().toNanoOfDay()) : byDay;
            case 11:
                ChronoZonedDateTime chronoZonedDateTime = (ChronoZonedDateTime) o1;
                ChronoZonedDateTime chronoZonedDateTime2 = (ChronoZonedDateTime) o2;
                // Instant first by epoch second, then local time's nano-of-day to break ties.
                int byInstant = Jdk8Methods.compareLongs(chronoZonedDateTime.toEpochSecond(), chronoZonedDateTime2.toEpochSecond());
                return byInstant == 0 ? Jdk8Methods.compareLongs(chronoZonedDateTime.toLocalTime().toNanoOfDay(), chronoZonedDateTime2.toLocalTime().toNanoOfDay()) : byInstant;
            case 12:
                return ((Comparable) o1).compareTo(o2);
            case 13:
                String str = (String) o1;
                String str2 = (String) o2;
                // Shorter strings first, equal lengths lexicographic: "b" precedes "aa", which
                // precedes "ab".
                return str.length() == str2.length() ? str.compareTo(str2) : str.length() - str2.length();
            case 14:
                String first = (String) o1;
                String second = (String) o2;
                int length = second.length() - first.length();
                // Longer strings first, equal lengths lexicographic: "ab" precedes "b".
                return length == 0 ? first.compareTo(second) : length;
            case 15:
                // Map entries with String keys, longer keys first; keys of equal length compare as
                // 0.
                return ((String) ((Map.Entry) o2).getKey()).length() - ((String) ((Map.Entry) o1).getKey()).length();
            case 16:
                // Map entries with Integer keys, ascending.
                return ((Integer) ((Map.Entry) o1).getKey()).compareTo((Integer) ((Map.Entry) o2).getKey());
            case 17:
                // Descending priority, since the second argument's value is subtracted from the
                // first's.
                return ((PriorityHolder) o2).getPriority() - ((PriorityHolder) o1).getPriority();
            case 18:
                IndexedEntry indexedEntry = (IndexedEntry) o1;
                IndexedEntry indexedEntry2 = (IndexedEntry) o2;
                return indexedEntry.index - indexedEntry2.index;
            case 19:
                // Descending score; with arguments reversed, Double.compare puts NaN scores first.
                return Double.compare(((ScoreHolder) o2).score, ((ScoreHolder) o1).score);
            case 20:
                androidx.palette.graphics.a_2 paletteItem = (androidx.palette.graphics.a_2) o1;
                androidx.palette.graphics.a_2 paletteItem2 = (androidx.palette.graphics.a_2) o2;
                // Descending by b().
                return paletteItem2.b() - paletteItem.b();
            case 21:
                SolverVariable solverVariable = (SolverVariable) o1;
                SolverVariable solverVariable2 = (SolverVariable) o2;
                // Ascending variable id.
                return solverVariable.id - solverVariable2.id;
            case 22:
                NamedItem namedItem = (NamedItem) o1;
                NamedItem namedItem2 = (NamedItem) o2;
                // Longer names first.
                return namedItem2.name.length() - namedItem.name.length();
            case 23:
                // Ascending top edge.
                return ((View) o1).getTop() - ((View) o2).getTop();
            case 24:
                SequencedItem sequencedItem = (SequencedItem) o1;
                SequencedItem sequencedItem2 = (SequencedItem) o2;
                // Ascending sequence, using Integer.compare rather than subtraction.
                return Integer.compare(sequencedItem.sequence, sequencedItem2.sequence);
            case 25:
                TrackedQuery trackedQuery = (TrackedQuery) o1;
                TrackedQuery trackedQuery2 = (TrackedQuery) o2;
                // Smaller lastUse first.
                return Utilities.compareLongs(trackedQuery.lastUse, trackedQuery2.lastUse);
            case 26:
                TrackedQuery queryById = (TrackedQuery) o1;
                TrackedQuery queryById2 = (TrackedQuery) o2;
                // Ascending query id.
                return Utilities.compareLongs(queryById.id, queryById2.id);
            case 27:
                // Same natural ordering as kind 12 and the default.
                return ((Comparable) o1).compareTo((Comparable) o2);
            default:
                return ((Comparable) o1).compareTo((Comparable) o2);
        }
    }
}
