// Stand-in for lifecycle-reactivestreams' LiveDataPublisher subscription (not on the class path): its step a only
// notes, in `calls`, that it ran.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveDataPublisher$LiveDataSubscription {
    public final List<String> calls = new ArrayList<>();

    public static void a(LiveDataPublisher$LiveDataSubscription subscription) {
        subscription.calls.add("a");
    }
}
