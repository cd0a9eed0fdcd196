// Stand-in for Firebase Messaging's intent service base (firebase-messaging is not served): its step handles an
// intent, then completes the task.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void a(EnhancedIntentService service, Intent intent, TaskCompletionSource taskCompletionSource) {
        try {
            service.handleIntent(intent);
        } finally {
            taskCompletionSource.setResult(null);
        }
    }
}
