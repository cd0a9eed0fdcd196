// Stand-in for the myTarget SDK's Reward (an ad SDK, not rebuilt): the type of a reward earned.
package com.my.target.ads;

public final class Reward {
    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
