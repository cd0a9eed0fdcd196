// Stand-in for lifecycle-reactivestreams' LiveDataPublisher (not served; private there): its
// subscription observes the LiveData on the main thread while the owner is active and hands the
// values on as the subscriber requests them.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class LiveDataPublisher private constructor() {
    class LiveDataSubscription<T>(
        val subscriber: Subscriber<in T>,
        val lifecycle: LifecycleOwner,
        val liveData: LiveData<T>
    ) : Subscription, Observer<T> {
        @Volatile private var canceled = false
        private var observing = false
        private var requested = 0L
        private var latest: T? = null
        private val main = Handler(Looper.getMainLooper())

        override fun onChanged(value: T) {
            if (canceled) return
            if (requested > 0) {
                latest = null
                subscriber.onNext(value)
                if (requested != Long.MAX_VALUE) requested--
            } else {
                latest = value
            }
        }

        override fun request(n: Long) {
            if (canceled) return
            // This posts even when called on the main thread, and cancel does the same. The
            // library runs these steps at once when already on the main thread, so here a request
            // takes effect only on a later looper turn.
            main.post {
                if (canceled) return@post
                if (n <= 0L) {
                    canceled = true
                    if (observing) liveData.removeObserver(this)
                    subscriber.onError(IllegalArgumentException("Non-positive request"))
                    return@post
                }
                requested = if (requested + n < 0) Long.MAX_VALUE else requested + n
                if (!observing) {
                    observing = true
                    liveData.observe(lifecycle, this)
                } else {
                    latest?.let { onChanged(it) }
                }
            }
        }

        override fun cancel() {
            if (canceled) return
            canceled = true
            main.post {
                if (observing) liveData.removeObserver(this)
                observing = false
                latest = null
            }
        }
    }
}
