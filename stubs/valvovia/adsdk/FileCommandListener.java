// Stand-in for the AdColony SDK's file command listener (renamed into valvovia): runs each FileSystem message
// as its DispatchTask on the main thread.
package valvovia.adsdk;

import com.adcolony.sdk.j0;

import valvovia.runnables.DispatchTask;
import valvovia.shared.AppUtils;
import valvovia.shared.EventSender2;

public class FileCommandListener implements j0 {
    public final FileSystem fileSystem;
    public final int taskId;

    public FileCommandListener(FileSystem fileSystem, int taskId) {
        this.fileSystem = fileSystem;
        this.taskId = taskId;
    }

    @Override
    public void a(EventSender2 msg) {
        AppUtils.post(new DispatchTask(msg, this, taskId));
    }
}
