// Stand-in for Firebase's messaging (a push service): its token step hands the new token back.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import valvovia.messaging.StoredToken;

public class FirebaseMessaging {
    public static Task b(FirebaseMessaging messaging, String sender, StoredToken stored, String token) {
        return Tasks.forResult(token);
    }
}
