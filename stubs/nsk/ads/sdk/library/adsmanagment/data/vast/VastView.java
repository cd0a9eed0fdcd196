// Stand-in for the VAST ad SDK's (nsk) VAST view (an ad service): it keeps its ad, its media file and its
// listener, and tells the listener of the creative's events.
package nsk.ads.sdk.library.adsmanagment.data.vast;

import android.content.Context;
import android.widget.FrameLayout;

public class VastView extends FrameLayout {
    /** Told that the view's creative loaded or completed. */
    public interface Listener {
        void vastViewOnCreativeLoaded(String adId, String url);

        void vastViewOnCreativeCompleted(String adId, String url);
    }

    /** A creative's media file. */
    public static final class MediaFile {
        private final String url;

        public MediaFile(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public final IEasyVideoPlayerStateListener playerStateListener = new com.facebook.ads.a_2(this, 12);
    private final String adId;
    private final Listener listener;
    private MediaFile mediaFile;

    public VastView(Context context, String adId, Listener listener) {
        super(context);
        this.adId = adId;
        this.listener = listener;
    }

    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    public static String getAdId(VastView view) {
        return view.adId;
    }

    public static Listener getListener(VastView view) {
        return view.listener;
    }

    public static MediaFile getMediaFile(VastView view) {
        return view.mediaFile;
    }
}
