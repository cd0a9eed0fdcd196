// Stand-in for lifecycle-reactivestreams' PublisherLiveData subscriber (not on the class path): its error step (the
// obfuscated static a) rethrows the publisher's error, as a LiveData can't carry one.
package androidx.lifecycle;

public class PublisherLiveData$LiveDataSubscriber {
    public static void a(Throwable error) {
        throw new RuntimeException("a LiveData carries no errors: the publisher must turn them into values", error);
    }
}
