/*
 * Completes a pending String task with the installation ID once a persisted installation entry
 * reaches a settled state. handleEntry returns true when it has acted and false to keep waiting,
 * while handleError always returns false, so an error never completes the task here.
 */
package valvovia.installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class InstallationIdHandler implements InstallationStateHandler {
    public final TaskCompletionSource<String> completionSource;

    public InstallationIdHandler(TaskCompletionSource<String> taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override // valvovia.installations.InstallationStateHandler
    public final boolean handleError(Exception exception) {
        return false;
    }

    @Override // valvovia.installations.InstallationStateHandler
    public final boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry) {
        // Only unregistered, registered or errored entries complete the task; any other state
        // returns false and leaves the task pending.
        if (!persistedInstallationEntry.isUnregistered() && !persistedInstallationEntry.isRegistered() && !persistedInstallationEntry.isErrored()) {
            return false;
        }
        // trySetResult leaves an already completed source unchanged instead of throwing, so a
        // later settled entry is harmless.
        this.completionSource.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
        return true;
    }
}
