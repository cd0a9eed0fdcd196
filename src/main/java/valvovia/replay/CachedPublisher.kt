package valvovia.replay

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/** What the factory makes once for a shared publisher: the source that its subscribers read. */
class PublisherFactoryResult(val source: Publisher<Any?>)

/** The publisher made once and shared: its source and the subscriptions running on it. */
class CachedPublisher(result: PublisherFactoryResult) {
    val source: Publisher<Any?> = result.source
    val subscribers = AtomicReference(EMPTY)
    val started = AtomicBoolean()

    fun start() {
        started.set(true)
    }

    fun remove(inner: InnerSubscription) {
        while (true) {
            val array = subscribers.get()
            val i = array.indexOf(inner)
            if (i < 0) return
            val next = array.filterIndexed { j, _ -> j != i }.toTypedArray()
            if (subscribers.compareAndSet(array, next)) return
        }
    }

    companion object {
        @JvmField val EMPTY = arrayOf<InnerSubscription>()
        @JvmField val TERMINATED = arrayOf<InnerSubscription>()
    }
}

/** One subscriber's link to the shared source; it leaves the publisher when canceled or done. */
class InnerSubscription(val parent: CachedPublisher, val child: Subscriber<in Any?>) :
    Subscription, Subscriber<Any?> {
    private val upstream = AtomicReference<Subscription?>()
    private val pending = AtomicReference(0L)
    @Volatile private var disposed = false

    fun isDisposed() = disposed

    override fun onSubscribe(s: Subscription) {
        if (disposed || !upstream.compareAndSet(null, s)) {
            s.cancel()
            return
        }
        val n = pending.getAndSet(0L)
        if (n > 0) s.request(n)
    }

    override fun onNext(t: Any?) = child.onNext(t)

    override fun onError(t: Throwable) {
        parent.remove(this)
        child.onError(t)
    }

    override fun onComplete() {
        parent.remove(this)
        child.onComplete()
    }

    override fun request(n: Long) {
        val s = upstream.get()
        if (s != null) s.request(n) else pending.updateAndGet { it + n }
    }

    override fun cancel() {
        if (disposed) return
        disposed = true
        upstream.get()?.cancel()
        parent.remove(this)
    }
}
