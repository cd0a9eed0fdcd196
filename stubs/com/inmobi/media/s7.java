// Stand-in for the InMobi SDK's internal s7: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class s7 {
    public final List<Object> arrived = new ArrayList<>();
}
