// Stand-in for the Firebase Realtime Database's sign-in token provider (not served): its step hands a new token on.
package com.google.firebase.database.android;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;

public class AndroidAuthTokenProvider {
    public static void c(TokenProvider.TokenChangeListener listener, InternalTokenResult result) {
        listener.onTokenChange(result.token);
    }
}
