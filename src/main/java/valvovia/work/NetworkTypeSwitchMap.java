/*
 * Maps each androidx.work NetworkType to a fixed case number from 1 to 5. Ordinals are read at
 * runtime, so these numbers do not depend on the enum's declaration order. A constant missing at
 * runtime is skipped through NoSuchFieldError, and its slot keeps the default 0.
 */
package valvovia.work;

import androidx.work.NetworkType;

public abstract class NetworkTypeSwitchMap {
    /**
     * Sized from values().length when the class loads, so every ordinal is a valid index into the
     * array.
     */
    public static final int[] NETWORK_TYPE_CASES = new int[NetworkType.values().length];

    static {
        try {
            NETWORK_TYPE_CASES[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            NETWORK_TYPE_CASES[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            NETWORK_TYPE_CASES[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            NETWORK_TYPE_CASES[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            NETWORK_TYPE_CASES[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
