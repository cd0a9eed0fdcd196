// Stand-in for a library's result callback (a library internal renamed into valvovia): a marker type.
package valvovia.callbacks;

public interface ResultCallback {
}
