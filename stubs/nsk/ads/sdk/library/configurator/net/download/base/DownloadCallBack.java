// Stand-in for the VAST ad SDK's (nsk) download callback: told a download's body, its error or its failure.
package nsk.ads.sdk.library.configurator.net.download.base;

import java.io.IOException;

import okhttp3.Call;

public interface DownloadCallBack {
    void callBackDownloadSuccess(Call call, String body);

    void callBackDownloadError(Call call, String error);

    void callBackDownloadException(Call call, Exception exception);

    void callBackDownloadException(IOException exception);
}
