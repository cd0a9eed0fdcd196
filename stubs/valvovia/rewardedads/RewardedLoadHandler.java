// Stand-in for Unity's SCAR ads adapter load handler (a renamed library internal): the load step it belongs to,
// its kind, and whether the ad loaded.
package valvovia.rewardedads;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public class RewardedLoadHandler implements IScarLoadListener {
    public final Object owner;
    public final int kind;
    public boolean loaded;

    public RewardedLoadHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        loaded = true;
    }
}
