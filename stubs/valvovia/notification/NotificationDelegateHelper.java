// Stand-in for Firebase Messaging's notification delegate helper (a renamed library internal): Google Play services
// becomes, or stops being, the app's notification delegate.
package valvovia.notification;

import android.app.NotificationManager;

public final class NotificationDelegateHelper {
    private NotificationDelegateHelper() {
    }

    public static void enableDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
