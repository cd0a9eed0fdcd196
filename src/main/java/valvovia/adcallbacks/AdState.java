package valvovia.adcallbacks;

/**
 * Defines the state of an ad relative to its lifecycle.
 */
public enum AdState {
    /**
     * Constant order fixes ordinal() and compareTo results, so reordering changes both.
     */
    IDLE,
    LOADING,
    READY,
    SHOWING,
    DESTROYED
}
