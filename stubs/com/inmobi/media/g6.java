// Stand-in for the InMobi SDK's internal g6: keeps what each call hands it in `arrived`.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class g6 {
    public final List<Object> arrived = new ArrayList<>();
}
