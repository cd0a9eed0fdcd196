/*
 * Packs a boolean and two untyped objects into one Runnable and dispatches by kind to one of nine
 * calls across several SDK classes and app code. Kind 3 holds the notification-delegate setup
 * inline: it checks the calling UID, records an initialized flag in preferences, turns the
 * delegate on or off, and completes the TaskCompletionSource on every path. The three constructors
 * store the same fields and differ only in parameter order, so callers can pass values in whatever
 * order their target call uses.
 */
package valvovia.inmobi;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;
import android.view.View;

import com.applovin.impl.d0;
import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.L6;
import com.inmobi.media.N4;
import com.inmobi.media.N6;
import com.inmobi.media.h2;

import io.appmetrica.analytics.impl.Xb;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

import alnera.ru.ctv.Others.ReportDialog.ReportDialogTV;

import valvovia.notification.NotificationDelegateHelper;
import valvovia.preferences.PreferenceHelper;
import valvovia.services.SystemServiceHelper;

public final class ProxyTaskRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    /**
     * The meaning and runtime type of first and second depend on kind; each case casts them, so a
     * mismatched pairing throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ProxyTaskRunnable(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public ProxyTaskRunnable(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public ProxyTaskRunnable(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                L6.a((L6) first, (N6) second, flag);
                return;
            case 1:
                h2.c((String) first, flag, (N4) second);
                return;
            case 2:
                Xb.a((Xb) first, (LocationControllerObserver) second, flag);
                return;
            case 3:
                // Case 3 expects a Context in first and a TaskCompletionSource in second.
                Context context = (Context) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                // Only the app's own process may change its notification delegate.
                if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                    Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                } else {
                    try {
                        // The initialized flag is applied before the NotificationManager calls, so
                        // it is recorded even if one of those calls throws.
                        SharedPreferences.Editor edit = PreferenceHelper.getPreferences(context).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager notificationManager = (NotificationManager) SystemServiceHelper.getNotificationService(context);
                        // A true flag enables the delegate; a false flag clears it only when the
                        // current delegate is com.google.android.gms, leaving any other delegate
                        // in place.
                        if (flag) {
                            NotificationDelegateHelper.enableDelegate(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            NotificationDelegateHelper.clearDelegate(notificationManager);
                        }
                    } catch (Throwable error) {
                        // Completing the task before rethrowing releases anyone waiting on it even
                        // when a step fails; the error still propagates to the thread running
                        // this.
                        taskCompletionSource.trySetResult(null);
                        throw error;
                    }
                }
                // Reached after the UID-mismatch log and after a successful update; both complete
                // with null, so the task's result does not tell the two outcomes apart.
                taskCompletionSource.trySetResult(null);
                return;
            case 4:
                // For r_2.b the flag sits between the object and the String, so the arguments are
                // reordered from the stored fields.
                com.ironsource.sdk.controller.v_2.r_2.b((com.ironsource.sdk.controller.v_2.r_2) first, flag, (String) second);
                return;
            case 5:
                // updateView takes the View first although it is stored in second, so the two
                // objects are swapped here.
                ReportDialogTV.updateView((View) second, (ReportDialogTV) first, flag);
                return;
            case 6:
                d0.a((d0) first, flag, (Runnable) second);
                return;
            case 7:
                // Case 7 and the default both put the flag first, with first holding the listener
                // and second holding the MaxAd or the String.
                l2.A(flag, (MaxAdRevenueListener) first, (MaxAd) second);
                return;
            default:
                l2.H(flag, (MaxAdRequestListener) first, (String) second);
                return;
        }
    }
}
