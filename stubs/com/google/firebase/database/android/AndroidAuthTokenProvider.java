// Stand-in for the Firebase Realtime Database's sign-in token provider (its server can't be had): keeps the
// provider it is handed; its step hands a new token on.
package com.google.firebase.database.android;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.InternalTokenResult;

public class AndroidAuthTokenProvider {
    public Provider provider;

    public static void d(AndroidAuthTokenProvider target, Provider provider) {
        target.provider = provider;
    }

    public static void c(TokenProvider.TokenChangeListener listener, InternalTokenResult result) {
        listener.onTokenChange(result.token);
    }
}
