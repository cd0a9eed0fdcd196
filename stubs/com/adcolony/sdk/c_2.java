// Stand-in for the AdColony SDK's ad activity c (an ad service): keeps the messages it is handed.
package com.adcolony.sdk;

import java.util.ArrayList;
import java.util.List;

import valvovia.shared.EventSender2;

public class c_2 extends android.app.Activity {
    public final List<EventSender2> handled = new ArrayList<>();

    public void a(EventSender2 msg) {
        handled.add(msg);
    }
}
