// Stand-in for the Unity Ads SDK's CommonInitAwaitingGetHeaderBiddingToken (an ad service): notes the steps that ran
// (its obfuscated statics); no token is fetched.
package com.unity3d.ads.core.domain;

import java.util.ArrayList;
import java.util.List;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public final List<String> ran = new ArrayList<>();

    public static void b(CommonInitAwaitingGetHeaderBiddingToken token) {
        token.ran.add("b");
    }
}
