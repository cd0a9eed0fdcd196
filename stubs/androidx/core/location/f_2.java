// Stand-in for androidx.core's platform GNSS status transport f_2 (not in the served jar): its callback (a) and the
// executor it delivers on (b).
package androidx.core.location;

import java.util.concurrent.Executor;

public class f_2 {
    public final GnssStatusCompat.Callback a;
    public volatile Executor b;

    public f_2(GnssStatusCompat.Callback a, Executor b) {
        this.a = a;
        this.b = b;
    }
}
