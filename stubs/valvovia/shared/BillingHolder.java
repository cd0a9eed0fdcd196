// Stand-in for a library holder of queued entries (renamed into valvovia): the list, deque, preferences, key
// and separator that its tasks read.
package valvovia.shared;

public class BillingHolder {
    public Object entries, itemsFIFO, prefs, key, itemSeparator;
}
