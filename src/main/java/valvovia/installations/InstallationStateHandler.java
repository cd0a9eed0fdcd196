/*
 * Callbacks that receive installation entries or failures; the boolean result tells the caller
 * whether the handler acted.
 */
package valvovia.installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationStateHandler {
    boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry);

    boolean handleError(Exception exception);
}
