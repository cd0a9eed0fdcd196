// Stand-in for the YSO Network SDK's web view screen (an ad service; no ad page): keeps the request it is to show.
package com.ysocorp.ysonetwork.webview;

import androidx.fragment.app.Fragment;

import com.ysocorp.ysonetwork.YNManager;

public class YNWebViewFragment extends Fragment {
    public YNManager.YNRequest request;

    public static void a(YNWebViewFragment fragment, YNManager.YNRequest request) {
        fragment.request = request;
    }
}
