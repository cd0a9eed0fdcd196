/*
 * Builds, for each instance, a ComponentName that points at WorkManager's SystemJobService. It
 * also holds one prefixed log tag that all instances share.
 */
package valvovia.work;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobComponent {
    public static final String logTag = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobComponent(Context context) {
        // The application context provides the package name used to build the ComponentName.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
