/*
 * Holds one eagerly created instance in a public static final field.
 */
package valvovia.jw;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
