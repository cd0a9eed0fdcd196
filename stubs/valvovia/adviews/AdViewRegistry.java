// Stand-in for the AdColony SDK's banner registry (renamed into valvovia): banner views by id, and the containers
// it has destroyed.
package valvovia.adviews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valvovia.shared.ParentContainer;

public class AdViewRegistry {
    public final Object lock = new Object();
    public final Map adViews = new HashMap();
    public final List<ParentContainer> destroyed = new ArrayList<>();

    public void destroyContainer(ParentContainer container) {
        destroyed.add(container);
    }
}
