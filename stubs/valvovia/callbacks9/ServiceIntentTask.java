// Stand-in for Firebase Messaging's bound-service request (renamed into valvovia): the intent handed to the service
// and the task that completes when the service has handled it.
package valvovia.callbacks9;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceIntentTask {
    public final Intent intent;
    public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

    public ServiceIntentTask(Intent intent) {
        this.intent = intent;
    }
}
