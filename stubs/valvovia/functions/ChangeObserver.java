// Stand-in for the transport runtime's SQLiteEventStore.Function (renamed into valvovia): one step
// applied to a database or a cursor.
package valvovia.functions;

public interface ChangeObserver {
    Object apply(Object input);
}
