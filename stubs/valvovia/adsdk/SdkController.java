// Stand-in for the AdColony SDK's controller under its fourth renamed name: its start time and modules.
package valvovia.adsdk;

import java.util.HashMap;
import java.util.Map;

public class SdkController {
    public long startTime;
    public final Map modules = new HashMap();
}
