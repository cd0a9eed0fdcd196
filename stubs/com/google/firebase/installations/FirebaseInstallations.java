// Stand-in for Firebase Installations (its server can't be had): makes this app install's id on
// this machine, registers it locally and tells the waiting state handlers.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import valvovia.installations.InstallationIdHandler;
import valvovia.installations.InstallationStateHandler;
import valvovia.installations.InstallationsRunnable;

public final class FirebaseInstallations {
    private final Executor executor;
    private final List<InstallationStateHandler> handlers = new ArrayList<>();
    private volatile PersistedInstallationEntry entry = PersistedInstallationEntry.NOT_GENERATED;

    public FirebaseInstallations(Executor executor) {
        this.executor = executor;
    }

    public Task<String> getId() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        synchronized (handlers) {
            handlers.add(new InstallationIdHandler(source));
        }
        executor.execute(new InstallationsRunnable(this, false, 0));
        return source.getTask();
    }

    /** Makes the local entry, with a new id on first use, then has it registered. */
    public static void c(FirebaseInstallations installations, boolean forceRefresh) {
        PersistedInstallationEntry current = installations.entry;
        if (current.isNotGenerated()) {
            current = current.withUnregisteredFid(newFid());
            installations.entry = current;
        }
        installations.tell(current);
        installations.executor.execute(new InstallationsRunnable(installations, forceRefresh, 1));
    }

    /** Registers the entry; with no server here, registration is accepted on this machine. */
    public static void b(FirebaseInstallations installations, boolean forceRefresh) {
        PersistedInstallationEntry current = installations.entry;
        if (forceRefresh || !current.isRegistered()) {
            current = current.withRegistered();
            installations.entry = current;
        }
        installations.tell(current);
    }

    private void tell(PersistedInstallationEntry current) {
        synchronized (handlers) {
            for (Iterator<InstallationStateHandler> it = handlers.iterator(); it.hasNext(); ) {
                if (it.next().handleEntry(current)) {
                    it.remove();
                }
            }
        }
    }

    /** 22 url-safe base64 characters of 16 random bytes whose first four bits are 0111. */
    private static String newFid() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        bytes[0] = (byte) (0x70 | (bytes[0] & 0x0f));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
