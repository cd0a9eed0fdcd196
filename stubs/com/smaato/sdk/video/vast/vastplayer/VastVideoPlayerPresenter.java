// Stand-in for the Smaato SDK's VastVideoPlayerPresenter: keeps the state changes it is handed in `arrived`.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.util.Metadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valvovia.vastplayer.PlayerMediaState;

public class VastVideoPlayerPresenter {
    public final List<Object> arrived = new ArrayList<>();

    public static void b(VastVideoPlayerPresenter presenter, PlayerMediaState from, PlayerMediaState to, Metadata metadata) {
        presenter.arrived.add(Arrays.asList("b", from, to, metadata));
    }
}
