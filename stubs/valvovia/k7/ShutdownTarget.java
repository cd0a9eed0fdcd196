// Stand-in for a library internal renamed into valvovia: something that a posted step shuts down.
package valvovia.k7;

public interface ShutdownTarget {
    void shutdown();
}
