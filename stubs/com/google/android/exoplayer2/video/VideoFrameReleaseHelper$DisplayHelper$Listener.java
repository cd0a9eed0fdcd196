// Stand-in for ExoPlayer 2's display listener of VideoFrameReleaseHelper (nested in a private class there).
package com.google.android.exoplayer2.video;

import android.view.Display;

public interface VideoFrameReleaseHelper$DisplayHelper$Listener {
    void onDefaultDisplayChanged(Display display);
}
