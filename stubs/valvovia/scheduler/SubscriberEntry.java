// Stand-in for an RxJava subscriber-set entry (a renamed library internal): its disposed flag.
package valvovia.scheduler;

public final class SubscriberEntry {
    public boolean disposed;
}
