// Stand-in for the IronSource SDK's v_2 (an obfuscated controller): keeps the last event and message handed to it; its
// r_2 keeps the last flag and message of its step.
package com.ironsource.sdk.controller;

import com.ironsource.qe;
import com.ironsource.te;

public class v_2 {
    public qe lastEvent;
    public te lastMessage;

    public static void j(v_2 controller, qe event) {
        controller.lastEvent = event;
    }

    public static void l(v_2 controller, te message) {
        controller.lastMessage = message;
    }

    public static class r_2 {
        public boolean lastFlag;
        public String lastMessage;

        public static void a(r_2 target, String message) {
            target.lastMessage = message;
        }

        public static void b(r_2 target, boolean flag, String message) {
            target.lastFlag = flag;
            target.lastMessage = message;
        }
    }
}
