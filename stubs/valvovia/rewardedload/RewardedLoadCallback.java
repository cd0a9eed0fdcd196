// Stand-in for Unity's SCAR ads adapter load callback (a renamed library internal): the load step it belongs to, and
// whether the ad loaded.
package valvovia.rewardedload;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public class RewardedLoadCallback implements IScarLoadListener {
    public final Object owner;
    public boolean loaded;

    public RewardedLoadCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        loaded = true;
    }
}
