// Stand-in for the VAST ad SDK's (nsk) downloader: a GET over OkHttp whose answer goes to its download callback.
package nsk.ads.sdk.library.configurator.net.download.base;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class Requester {
    private final OkHttpClient client;
    private final DownloadCallBack downloadCallBack;

    public Requester(OkHttpClient client, DownloadCallBack downloadCallBack) {
        this.client = client;
        this.downloadCallBack = downloadCallBack;
    }

    public void download(String url) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new com.facebook.ads.a_2(this, 11));
    }

    public static DownloadCallBack getDownloadCallBack(Requester requester) {
        return requester.downloadCallBack;
    }
}
