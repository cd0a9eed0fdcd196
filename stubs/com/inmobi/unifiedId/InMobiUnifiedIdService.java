// Stand-in for the InMobi SDK's InMobiUnifiedIdService (an ad service): its obfuscated step only notes, in `calls`, that it ran.
package com.inmobi.unifiedId;

import java.util.ArrayList;
import java.util.List;

public class InMobiUnifiedIdService {
    public static final List<String> calls = new ArrayList<>();

    public static void a() {
        calls.add("a");
    }
}
