package valvovia.d30;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Collection helpers outlined from their callers. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** Removes every element that the predicate accepts; true when one was removed. */
    public static <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        boolean removed = false;
        for (Iterator<T> iterator = list.iterator(); iterator.hasNext(); ) {
            if (predicate.invoke(iterator.next())) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
