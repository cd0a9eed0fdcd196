// Stand-in for Unity's SCAR ads adapter load listener (an ad service).
package com.unity3d.scar.adapter.common.scarads;

public interface IScarLoadListener {
    void onAdLoaded();
}
