// Stand-in for androidx.core's ActivityRecreator lifecycle callbacks (package-private in the served jar): it keeps the
// activity that is current.
package valvovia.recreator;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreatorCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object current;

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
