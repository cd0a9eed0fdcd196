// Stand-in for the AdColony SDK's controller WebView l (an ad service): keeps the create message; no script runs.
package com.adcolony.sdk;

import android.content.Context;

import valvovia.shared.EventSender2;

public class l_2 {
    public static EventSender2 created;
    public boolean closed;

    public static void b(Context context, EventSender2 msg) {
        created = msg;
    }

    public void b() {
        closed = true;
    }
}
