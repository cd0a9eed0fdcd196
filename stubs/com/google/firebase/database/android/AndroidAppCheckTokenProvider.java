// Stand-in for Firebase's Realtime Database token provider (its server can't be had): keeps the provider it is handed.
package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

public class AndroidAppCheckTokenProvider {
    public Provider provider;

    public static void b(AndroidAppCheckTokenProvider target, Provider provider) {
        target.provider = provider;
    }
}
