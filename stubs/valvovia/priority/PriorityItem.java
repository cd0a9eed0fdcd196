// Stand-in for a library's prioritised entry (renamed into valvovia): lower priority values sort first.
package valvovia.priority;

public class PriorityItem {
    public final int priority;

    public PriorityItem(int priority) {
        this.priority = priority;
    }
}
