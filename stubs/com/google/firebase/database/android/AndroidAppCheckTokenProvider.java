// Stand-in for the Firebase Realtime Database's App Check token provider (not served): its step hands a new token on.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;

public class AndroidAppCheckTokenProvider {
    public static void f(TokenProvider.TokenChangeListener listener, AppCheckTokenResult result) {
        listener.onTokenChange(result.token);
    }
}
