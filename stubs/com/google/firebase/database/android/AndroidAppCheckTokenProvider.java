// Stand-in for the Firebase Realtime Database's App Check token provider (its server can't be had): keeps the
// provider it is handed; its step hands a new token on.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Provider;

public class AndroidAppCheckTokenProvider {
    public Provider provider;

    public static void b(AndroidAppCheckTokenProvider target, Provider provider) {
        target.provider = provider;
    }

    public static void f(TokenProvider.TokenChangeListener listener, AppCheckTokenResult result) {
        listener.onTokenChange(result.token);
    }
}
