// Stand-in for the AdColony SDK's queued entry (renamed into valvovia).
package valvovia.adsdk;

public class QueuedEntry {
}
