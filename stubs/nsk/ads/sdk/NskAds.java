// Stand-in for the VAST ad SDK's (nsk) entry point (ad service): its start-up needs no server and completes at once.
package nsk.ads.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NskAds {
    public boolean started;

    public void init(Function1<? super Boolean, Unit> onStarted) {
        started = true;
        onStarted.invoke(true);
    }
}
