// Stand-in for the AdColony SDK's deferred container task (renamed into valvovia): the viewability start; no
// measurement runs.
package valvovia.adsdk;

import valvovia.shared.ParentContainer;

public class DeferredTask implements Runnable {
    public final ParentContainer container;
    public final boolean flag;
    public final int kind;
    public boolean ran;

    public DeferredTask(ParentContainer container, boolean flag, int kind) {
        this.container = container;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
