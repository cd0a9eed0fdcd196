// Stand-in for a library's callback type renamed into valvovia: its calls come through the other
// interfaces of the classes that take it.
package valvovia.y3;

public interface DispatchHandler {
}
