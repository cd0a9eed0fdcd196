// Stand-in for the VAST ad SDK's EasyVideoPlayer view: keeps the buffered share it is handed and
// whether its media player was prepared, completed or failed.
package nsk.ads.sdk.library.adsmanagment.data.vast;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

public class EasyVideoPlayer extends FrameLayout {
    public int bufferedPercent;
    public boolean prepared;
    public boolean completed;
    public int lastErrorWhat;

    public EasyVideoPlayer(Context context) {
        super(context);
    }

    public static void handleBufferingUpdate(EasyVideoPlayer player, MediaPlayer mediaPlayer, int percent) {
        player.bufferedPercent = percent;
    }

    public static void dispatchPrepared(EasyVideoPlayer player, MediaPlayer mediaPlayer) {
        player.prepared = true;
    }

    public static void dispatchCompletion(EasyVideoPlayer player, MediaPlayer mediaPlayer) {
        player.completed = true;
    }

    /** Takes the error as handled. */
    public static boolean dispatchError(EasyVideoPlayer player, MediaPlayer mediaPlayer, int what, int extra) {
        player.lastErrorWhat = what;
        return true;
    }
}
