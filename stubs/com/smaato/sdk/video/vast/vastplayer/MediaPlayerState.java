// Stand-in for the Smaato SDK's MediaPlayerState: a plain value that state changes carry.
package com.smaato.sdk.video.vast.vastplayer;

public class MediaPlayerState {
}
