// Stand-in for the Vungle SDK's MRAID script loader steps (an ad service): records them.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.Calls;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.model.AdPayload;

import java.io.File;

public class MraidJsLoader$downloadJs$1$2 {
    public static void a(AssetDownloadListener.DownloadError error, DownloadRequest request, AdPayload payload, File file) {
        Calls.record("MraidJsLoader.downloadJs.a", error, request, payload, file);
    }

    public static void b(File file, File target, AdPayload payload, File dir) {
        Calls.record("MraidJsLoader.downloadJs.b", file, target, payload, dir);
    }
}
