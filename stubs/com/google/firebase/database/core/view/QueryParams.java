// Stand-in for the Firebase Realtime Database's query parameters (Firebase Database is not served): the default ones.
package com.google.firebase.database.core.view;

public final class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
