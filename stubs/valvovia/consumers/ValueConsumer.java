// Stand-in for a library's value consumer (a library internal renamed into valvovia).
package valvovia.consumers;

public interface ValueConsumer {
    void setTarget(Object target);
}
