// Stand-in for media3 HLS's playlist bundle b_2 (media3-exoplayer-hls is not in the build and its jar lacks the
// name): its pending flag (j) and the playlist URIs it was asked to load.
package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public boolean j;
    public final List<Uri> loads = new ArrayList<>();

    public void b(Uri uri) {
        loads.add(uri);
    }
}
