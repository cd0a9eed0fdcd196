/*
 * Carries a show operation state, an error and a message to a later run, then hands all three to
 * one of two static methods. Kind 0 goes to ShowModuleDecoratorTimeout.a, and every other kind
 * goes to ShowOperationState.c.
 */
package valvovia.unityads;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class ShowErrorRunnable implements Runnable {
    public final int kind;
    public final ShowOperationState state;
    public final UnityAds.UnityAdsShowError error;
    public final String message;

    public ShowErrorRunnable(ShowOperationState state, UnityAds.UnityAdsShowError error, String message, int kind) {
        this.kind = kind;
        this.state = state;
        this.error = error;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // All four fields are final and set in the constructor, so both the branch and its
        // arguments are fixed when the runnable is created.
        switch (this.kind) {
            case 0:
                ShowModuleDecoratorTimeout.a(this.state, this.error, this.message);
                return;
            default:
                ShowOperationState.c(this.state, this.error, this.message);
                return;
        }
    }
}
