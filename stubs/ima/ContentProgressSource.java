// Stand-in for the IMA glue's content progress source.
package ima;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

public interface ContentProgressSource {
    VideoProgressUpdate currentProgress();
}
