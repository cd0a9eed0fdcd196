// Stand-in for a library's named entry (renamed into valvovia): longer names sort first.
package valvovia.naming;

public class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
