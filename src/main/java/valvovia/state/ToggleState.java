/*
 * Pairs a fixed required count with a mutable enabled flag that starts as false.
 */
package valvovia.state;

public final class ToggleState {
    public boolean enabled;
    public final int required;

    public ToggleState(int required) {
        this.required = required;
        this.enabled = false;
    }
}
