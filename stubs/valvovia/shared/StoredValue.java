// Stand-in for a library's stored value (a library internal renamed into valvovia).
package valvovia.shared;

public class StoredValue {
}
