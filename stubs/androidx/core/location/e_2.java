// Stand-in for androidx.core's GNSS status transport e_2 (not in the served jar): its callback (b) and the executor
// it delivers on (c).
package androidx.core.location;

import java.util.concurrent.Executor;

public class e_2 {
    public final GnssStatusCompat.Callback b;
    public volatile Executor c;

    public e_2(GnssStatusCompat.Callback b, Executor c) {
        this.b = b;
        this.c = c;
    }
}
