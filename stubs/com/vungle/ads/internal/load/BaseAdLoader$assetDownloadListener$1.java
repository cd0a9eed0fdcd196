// Stand-in for the Vungle SDK's loader download listener (an ad service): records its step.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.Calls;
import com.vungle.ads.internal.downloader.DownloadRequest;

import java.io.File;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void a(File file, BaseAdLoader$assetDownloadListener$1 listener, DownloadRequest request, BaseAdLoader loader) {
        Calls.record("BaseAdLoader.assetDownloadListener.a", file, listener, request, loader);
    }
}
