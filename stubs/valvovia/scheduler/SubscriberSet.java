// Stand-in for an RxJava subscriber set (a renamed library internal): its entries.
package valvovia.scheduler;

import java.util.ArrayList;
import java.util.List;

public final class SubscriberSet {
    public final List<SubscriberEntry> entries = new ArrayList<>();
}
