// Stand-in for the Vungle SDK's download request (an ad service).
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
