// Stand-in for the AdColony SDK's container WebView b1 (an ad service): its id, module id and container.
package com.adcolony.sdk;

import android.content.Context;
import android.webkit.WebView;

import valvovia.shared.EventSender2;
import valvovia.shared.ParentContainer;

public class b1 extends WebView {
    public int id;
    public int moduleId;
    public ParentContainer container;
    public boolean destroyed;

    public b1(Context context) {
        super(context);
    }

    public static b1 a(Context context, EventSender2 msg, int id, ParentContainer container) {
        b1 webView = new b1(context);
        webView.b(msg, id, container);
        return webView;
    }

    public void b(EventSender2 msg, int id, ParentContainer container) {
        this.id = id;
        this.moduleId = msg.data.getInt("module_id");
        this.container = container;
    }

    public int getWebViewModuleId() {
        return moduleId;
    }

    /** Tears the web view down. */
    public void l() {
        destroyed = true;
        destroy();
    }
}
