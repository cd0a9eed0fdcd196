// Stand-in for the InMobi SDK's internal N4: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class N4 {
    public final List<Object> arrived = new ArrayList<>();
}
