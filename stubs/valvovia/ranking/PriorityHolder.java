// Stand-in for a library's ranked entry (renamed into valvovia): higher priorities sort first.
package valvovia.ranking;

public interface PriorityHolder {
    int getPriority();
}
