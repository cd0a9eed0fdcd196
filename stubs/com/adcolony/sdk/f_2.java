// Stand-in for the AdColony SDK's close handler (obfuscated f; an ad service): keeps the close messages it is handed.
package com.adcolony.sdk;

import java.util.ArrayList;
import java.util.List;

import valvovia.shared.EventSender2;

public class f_2 implements j0 {
    public final Object module;
    public final List<EventSender2> handled = new ArrayList<>();

    public f_2(Object module) {
        this.module = module;
    }

    @Override
    public void a(EventSender2 msg) {
        handled.add(msg);
    }
}
