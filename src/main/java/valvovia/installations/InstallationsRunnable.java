package valvovia.installations;

import com.google.firebase.installations.FirebaseInstallations;

/**
 * One runnable serves two actions chosen by kind. Kind 0 calls c and every other value calls b;
 * both get the same installations and flag.
 */
public final class InstallationsRunnable implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;
    public final boolean flag;

    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean flag, int kind) {
        this.kind = kind;
        this.installations = firebaseInstallations;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseInstallations.c(this.installations, this.flag);
                return;
            default:
                FirebaseInstallations.b(this.installations, this.flag);
                return;
        }
    }
}
