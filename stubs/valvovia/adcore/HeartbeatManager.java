// Stand-in for the AdColony SDK's heartbeat (renamed into valvovia): its scheduled heartbeat task.
package valvovia.adcore;

public class HeartbeatManager {
    public Runnable heartbeatTask;
}
