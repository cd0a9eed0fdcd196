// Stand-in for a library's value store (a library internal renamed into valvovia): the one current value.
package valvovia.shared;

public final class ValueStore {
    private static final ValueStore INSTANCE = new ValueStore();
    public StoredValue current;

    public static ValueStore getInstance() {
        return INSTANCE;
    }
}
