/*
 * Adapts three kinds of source into one Reactive Streams Publisher, chosen by kind: a Flow run in
 * a CoroutineContext, LiveData observed under a LifecycleOwner, or a lazily created
 * CachedPublisher shared through an AtomicReference. The first two hand the subscriber a ready
 * subscription. For the shared kind, subscribe obtains or creates the single CachedPublisher,
 * signals onSubscribe, and appends an InnerSubscription to the publisher's copy-on-write
 * subscriber array. Only after that does it start the publisher and connect its source.
 */
package valvovia.reactive

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataPublisher.LiveDataSubscription
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.subscriptions.EmptySubscription
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.FlowSubscription
import valvovia.replay.CachedPublisher
import valvovia.replay.InnerSubscription
import valvovia.replay.PublisherFactoryResult
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/**
 * first and second are untyped and cast per kind: 0 needs a Flow and a CoroutineContext, 1 needs a
 * LifecycleOwner and LiveData, and any other value needs an AtomicReference and a Callable
 * factory. A mismatch fails with ClassCastException at subscribe.
 */
class CombinedPublisher(val first: Any?, val second: Any?, val kind: Int) :
    Publisher<Any?> {

    /**
     * Shorthand for the LiveData kind, fixing kind to 1.
     */
    constructor(lifecycle: LifecycleOwner, liveData: LiveData<*>) : this(
        lifecycle,
        liveData,
        1
    )

    public override fun subscribe(subscriber: Subscriber<in Any?>?) {
        when (kind) {
            0 -> {
                subscriber!!.onSubscribe(FlowSubscription(first as Flow<Any?>, subscriber, second as CoroutineContext))
            }
            1 -> {
                subscriber!!.onSubscribe(LiveDataSubscription(
                    subscriber,
                    first as LifecycleOwner,
                    second as LiveData<Any?>
                ))
            }
            else -> {
                // Lazily create the shared cached publisher, then register the subscriber with it
                var publisher:CachedPublisher
                // Reuses a publisher that another subscriber already installed. Otherwise it
                // builds one and tries to install it; if another thread wins, the loop reads the
                // winner and the locally built one is dropped.
                while (true) {
                    val reference = first as AtomicReference<CachedPublisher?>
                    var current:CachedPublisher? = reference.get()
                    if (current != null) {
                        publisher = current
                        break
                    }
                    val factoryResult: PublisherFactoryResult
                    try {
                        factoryResult = (second as Callable<PublisherFactoryResult>).call()
                    } catch (error: Throwable) {
                        // Fatal errors are rethrown. Anything else from the factory reaches the
                        // subscriber as onSubscribe followed by onError, and nothing is cached, so
                        // the next subscribe calls the factory again.
                        Exceptions.throwIfFatal(error)
                        EmptySubscription.error(error, subscriber!!)
                        return
                    }
                    val created = CachedPublisher(factoryResult)
                    if (reference.compareAndSet(null, created)) {
                        publisher = created
                        break
                    }
                }
                val innerSubscription =
                    InnerSubscription(publisher, subscriber!!)
                // onSubscribe is signalled before the entry is registered and before the source is
                // connected.
                subscriber.onSubscribe(innerSubscription)
                // Copy-on-write append: an array of 2 becomes a copy of 3 with the new entry at
                // index 2. If compareAndSet loses to a concurrent change, the loop re-reads and
                // retries. A TERMINATED array is left unchanged and the entry is not added.
                while (true) {
                    val subscribers = publisher.subscribers
                    val array = subscribers.get()
                    if (array !== CachedPublisher.TERMINATED) {
                        val copyOf = Arrays.copyOf(array, array.size + 1)
                        copyOf[array.size] = innerSubscription
                        if (subscribers.compareAndSet(array, copyOf)) {
                            break
                        }
                    } else {
                        break
                    }
                }
                // Only a live inner subscription starts the publisher and subscribes to its
                // source; a disposed one is removed from the subscriber array instead.
                if (!innerSubscription.isDisposed()) {
                    publisher.start()
                    publisher.source.subscribe(innerSubscription)
                    return
                }
                publisher.remove(innerSubscription)
            }
        }
    }
}
