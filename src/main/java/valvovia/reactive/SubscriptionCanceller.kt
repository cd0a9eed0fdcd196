/*
 * Cancels the wrapped subscription when invoked. Whatever kind holds, cancel runs exactly once per
 * call: kind 0 fails the first test and passes the second, and every other kind passes the first.
 */
package valvovia.reactive

import org.reactivestreams.Subscription

class SubscriptionCanceller(val subscription:Subscription, val kind:Int) : Function0<Unit> {
    override fun invoke() {
        when {
            kind != 0 -> {
                subscription.cancel()
                return
            }
            kind != 1 ->{
                subscription.cancel()
                return
            }
            kind != 2 -> {
                subscription.cancel()
                return
            }
        }
        subscription.cancel()
    }
}
