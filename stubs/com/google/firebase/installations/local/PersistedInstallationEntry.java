// Stand-in for Firebase Installations' persisted entry (the installations server can't be had):
// the installation id and its registration state.
package com.google.firebase.installations.local;

public final class PersistedInstallationEntry {
    enum Status { NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

    public static final PersistedInstallationEntry NOT_GENERATED = new PersistedInstallationEntry(null, Status.NOT_GENERATED);

    private final String fid;
    private final Status status;

    private PersistedInstallationEntry(String fid, Status status) {
        this.fid = fid;
        this.status = status;
    }

    public String getFirebaseInstallationId() {
        return fid;
    }

    public boolean isNotGenerated() {
        return status == Status.NOT_GENERATED;
    }

    public boolean isUnregistered() {
        return status == Status.UNREGISTERED;
    }

    public boolean isRegistered() {
        return status == Status.REGISTERED;
    }

    public boolean isErrored() {
        return status == Status.REGISTER_ERROR;
    }

    public PersistedInstallationEntry withUnregisteredFid(String newFid) {
        return new PersistedInstallationEntry(newFid, Status.UNREGISTERED);
    }

    /**
     * Keeps the id and only changes the status; unlike the Firebase entry, this stub holds no auth
     * or refresh token to store on registering.
     */
    public PersistedInstallationEntry withRegistered() {
        return new PersistedInstallationEntry(fid, Status.REGISTERED);
    }
}
