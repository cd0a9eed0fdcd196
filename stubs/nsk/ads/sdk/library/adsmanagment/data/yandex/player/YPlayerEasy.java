// Stand-in for the VAST ad SDK's (nsk) Yandex instream ad player (an ad service): no instream ad can be had here,
// so playing reports the load error to its listener; it keeps whether it was released and the code it finished with.
package nsk.ads.sdk.library.adsmanagment.data.yandex.player;

import com.yandex.mobile.ads.instream.InstreamAdListener;

public class YPlayerEasy {
    /** Told the code the player finished with. */
    public interface FinishListener {
        void onFinished(int code);
    }

    public final InstreamAdListener instreamAdListener = new com.facebook.ads.a_2(this, 10);
    private final String adDescription;
    private final FinishListener finishListener;
    private boolean completionFlag;
    public boolean released;

    public YPlayerEasy(String adDescription, boolean completionFlag, FinishListener finishListener) {
        this.adDescription = adDescription;
        this.completionFlag = completionFlag;
        this.finishListener = finishListener;
    }

    public void play() {
        instreamAdListener.onError("no instream ad for " + adDescription);
    }

    public static String getAdDescription(YPlayerEasy player) {
        return player.adDescription;
    }

    public static boolean hasCompletionFlag(YPlayerEasy player) {
        return player.completionFlag;
    }

    public static void release(YPlayerEasy player) {
        player.released = true;
    }

    public static void finishWithCode(YPlayerEasy player, int code) {
        player.finishListener.onFinished(code);
    }
}
