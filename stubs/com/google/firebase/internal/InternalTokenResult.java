// Stand-in for Firebase's internal sign-in token result (not served; no sign-in): its token.
package com.google.firebase.internal;

public class InternalTokenResult {
    public final String token;

    public InternalTokenResult(String token) {
        this.token = token;
    }
}
