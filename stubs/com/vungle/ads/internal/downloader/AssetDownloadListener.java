// Stand-in for the Vungle SDK's asset download listener (an ad service): its download error.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    class DownloadError {
    }
}
