// Stand-in for Firebase Messaging's system service helper (a renamed library internal): the notification manager.
package valvovia.services;

import android.app.NotificationManager;
import android.content.Context;

public final class SystemServiceHelper {
    private SystemServiceHelper() {
    }

    public static Object getNotificationService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
