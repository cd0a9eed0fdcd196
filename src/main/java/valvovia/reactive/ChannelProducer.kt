/*
 * Forwards every element received from a channel into the producer's own channel, suspending on
 * each send until the source channel is closed normally.
 */
package valvovia.reactive

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun ProducerScope<Any?>.forwardChannel(channel: ReceiveChannel<Any?>) {
    val it = channel.iterator()
    while (it.hasNext()) {
        send(it.next())
    }
}
