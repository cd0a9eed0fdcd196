// Stand-in for the AdColony SDK's static root (renamed into valvovia): the context and the one controller.
package valvovia.core;

import android.content.Context;

import com.adcolony.sdk.j0;

import valvovia.adsdk.Controller;

public class AdSystem {
    public static Context context;
    static Controller controller;

    public static Controller getController() {
        if (controller == null) {
            controller = new Controller();
        }
        return controller;
    }

    public static boolean isInitialized() {
        return controller != null;
    }

    public static void addMessageListener(String type, j0 listener) {
        getController().getMessageDispatcher().addListener(type, listener);
    }

    /** Forgets the controller and the context (a new session). */
    public static void reset() {
        controller = null;
        context = null;
    }
}
