// Stand-in for the AdColony SDK's module factory j_2 (an ad service): makes a module web view for a message.
package com.adcolony.sdk;

import android.content.Context;

import valvovia.shared.EventSender2;

public class j_2 {
    public static c1 a(Context context, EventSender2 message) {
        c1 module = new c1(context);
        module.moduleId = message.data.getInt("id");
        return module;
    }
}
