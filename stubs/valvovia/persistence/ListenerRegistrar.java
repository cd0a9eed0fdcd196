// Stand-in for the transport runtime's SQLiteEventStore step type (renamed into valvovia).
package valvovia.persistence;

public interface ListenerRegistrar {
    Object produce();
}
