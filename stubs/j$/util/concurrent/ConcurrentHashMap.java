// Stand-in for the desugared JDK library's ConcurrentHashMap (j$, not served on Maven Central): the JDK's own.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
