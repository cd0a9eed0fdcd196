// Stand-in for the Smaato SDK's AudioVolumeObserver: keeps the volume it is handed.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class AudioVolumeObserver {
    public int volume;

    public static void a(AudioVolumeObserver observer, int volume) {
        observer.volume = volume;
    }
}
