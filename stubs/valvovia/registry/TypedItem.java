// Stand-in for a library's registry entry (a library internal renamed into valvovia).
package valvovia.registry;

public class TypedItem {
}
