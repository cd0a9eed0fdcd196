// Stand-in for the myTracker SDK's PersonalizeApiClient (an analytics service): its answer steps hand the listener
// the response (c) or the error (a).
package com.my.tracker.personalize;

public class PersonalizeApiClient {
    public interface OnCompleteListener {
        void onComplete(PersonalizeResponse response, String error);
    }

    public static void a(PersonalizeApiClient client, OnCompleteListener listener, PersonalizeRequest request, String error) {
        listener.onComplete(null, error);
    }

    public static void c(PersonalizeApiClient client, OnCompleteListener listener, PersonalizeRequest request, PersonalizeResponse response) {
        listener.onComplete(response, null);
    }
}
