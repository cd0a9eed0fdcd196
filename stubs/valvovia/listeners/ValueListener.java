// Stand-in for a library's value listener (a library internal renamed into valvovia): a marker type.
package valvovia.listeners;

public interface ValueListener {
}
