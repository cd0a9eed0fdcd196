// Stand-in for the AdColony SDK's scheduled heartbeat check (renamed into valvovia): runs its action.
package valvovia.tasks;

public class ScheduledTask implements Runnable {
    public final Runnable action;

    public ScheduledTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
