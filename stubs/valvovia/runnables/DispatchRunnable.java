// Placeholder for the first-commit src/main/java/valvovia/runnables/DispatchRunnable.java (issue 31), which is still
// left out of this branch's build: only the open-hook step (task 25) that valvovia.shared.AdBridgeHandler posts,
// as that file writes it. Delete this file when that one joins the build.
package valvovia.runnables;

import valvovia.adsupport.JsonUtils;
import valvovia.shared.EventSender2;
import valvovia.shared.JsonMap;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int taskType;

    public DispatchRunnable(Object target, int taskType) {
        this.target = target;
        this.taskType = taskType;
    }

    @Override
    public void run() {
        if (taskType == 25) {
            JsonMap message = new JsonMap();
            JsonUtils.putString(message, "type", "open_hook");
            JsonUtils.putString(message, "message", (String) target);
            new EventSender2(0, "CustomMessage.controller_send", message).send();
        }
    }
}
