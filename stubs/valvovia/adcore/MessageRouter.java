// Stand-in for the AdColony SDK's message router (renamed into valvovia): listener lists by type and the
// registered modules.
package valvovia.adcore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class MessageRouter {
    public final HashMap listeners = new HashMap();
    public final Set<Integer> modules = new HashSet<>();

    public void unregisterModule(int moduleId) {
        modules.remove(moduleId);
    }
}
