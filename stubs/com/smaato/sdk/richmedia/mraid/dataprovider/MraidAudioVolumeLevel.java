// Stand-in for the Smaato SDK's MraidAudioVolumeLevel: a plain value that the MRAID notifiers publish.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAudioVolumeLevel {
}
