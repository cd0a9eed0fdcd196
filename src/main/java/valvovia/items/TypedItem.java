package valvovia.items;

/** An item that tells its kind by number. */
public interface TypedItem {
    int kind();
}
