// Stand-in for the AdColony SDK's ad session helper (renamed into valvovia): sends a message to the ad activity, and
// forgets a session's container.
package valvovia.adsession;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import valvovia.shared.EventSender2;
import valvovia.shared.JsonMap;

public class AdSessionHelper {
    public final List<Object> removed = new ArrayList<>();

    public static void send(Context context, JsonMap message, String type) {
        ((com.adcolony.sdk.c_2) context).a(new EventSender2(0, type, message));
    }

    public void remove(Object container) {
        removed.add(container);
    }
}
