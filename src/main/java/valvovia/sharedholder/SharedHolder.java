/*
 * Keeps one eagerly created instance, with no state of its own, in a static field.
 */
package valvovia.sharedholder;

public final class SharedHolder {
    public static final SharedHolder instance = new SharedHolder();
}
