// Placeholder for the first-commit src/main/java/valvovia/callbacks4/CallbackRouter.java (issue 32), which is still
// left out of this branch's build: only the member that com.facebook.ads.a_2 calls. Delete this file when that one
// joins the build.
package valvovia.callbacks4;

import android.view.Display;

public final class CallbackRouter {
    public final int kind;
    public final Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onDefaultDisplayChanged(Display display) {
    }
}
