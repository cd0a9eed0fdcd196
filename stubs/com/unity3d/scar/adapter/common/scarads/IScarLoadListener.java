// Stand-in for Unity's SCAR adapter load listener (an ad SDK).
package com.unity3d.scar.adapter.common.scarads;

public interface IScarLoadListener {
    void onAdLoaded();
}
