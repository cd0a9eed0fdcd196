// Stand-in for the AdColony SDK's heartbeat monitor (renamed into valvovia): its scheduled check and last reply.
package valvovia.adsdk;

public class HeartbeatMonitor {
    public Object scheduledCheck, lastReply, checkTask;
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
