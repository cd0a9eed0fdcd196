// Stand-in for the IronSource SDK's gl (an obfuscated internal): keeps what each call hands it in `arrived`, one
// list per call.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class gl {
    public final List<Object> arrived = new ArrayList<>();

    public static void u(gl target, long time, LevelPlayAdError error) {
        target.arrived.add(Arrays.asList("u", time, error));
    }
}
