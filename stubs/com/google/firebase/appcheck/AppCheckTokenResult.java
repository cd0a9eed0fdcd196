// Stand-in for Firebase App Check's token result (not served; no server): its token.
package com.google.firebase.appcheck;

public class AppCheckTokenResult {
    public final String token;

    public AppCheckTokenResult(String token) {
        this.token = token;
    }
}
