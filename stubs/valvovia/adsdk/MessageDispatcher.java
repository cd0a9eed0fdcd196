// Stand-in for the AdColony SDK's message dispatcher (renamed into valvovia): listeners by type, the messages sent
// to the controller and the loaded modules.
package valvovia.adsdk;

import com.adcolony.sdk.j0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valvovia.shared.EventSender2;

public class MessageDispatcher {
    public int nextMessageId = 1;
    public final Map<String, List<j0>> listeners = new HashMap<>();
    public final List<EventSender2> sent = new ArrayList<>();
    public final Map<Integer, Object> modules = new HashMap<>();

    public void addListener(String type, j0 listener) {
        listeners.computeIfAbsent(type, k -> new ArrayList<>()).add(listener);
    }

    public void send(EventSender2 message) {
        sent.add(message);
    }

    public void removeModule(int moduleId) {
        modules.remove(moduleId);
    }
}
