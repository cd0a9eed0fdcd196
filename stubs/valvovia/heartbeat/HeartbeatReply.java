// Stand-in for the AdColony SDK's heartbeat reply (renamed into valvovia).
package valvovia.heartbeat;

public class HeartbeatReply {
    public Object payload;
}
