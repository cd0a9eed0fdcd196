// Stand-in for the VAST ad SDK's EasyVideoPlayer view: keeps the buffered share it is handed.
package nsk.ads.sdk.library.adsmanagment.data.vast;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

public class EasyVideoPlayer extends FrameLayout {
    public int bufferedPercent;

    public EasyVideoPlayer(Context context) {
        super(context);
    }

    public static void handleBufferingUpdate(EasyVideoPlayer player, MediaPlayer mediaPlayer, int percent) {
        player.bufferedPercent = percent;
    }
}
