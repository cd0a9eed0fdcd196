/*
 * Streams a query's value snapshots into a coroutine channel through a listener bound to this
 * producer scope.
 */
package valvovia.firebasedatabase

import com.google.firebase.database.Query
import com.google.firebase.database.ktx.`DatabaseKt$snapshots$1$listener$1`
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import valvovia.querylisteners.QueryListenerRemover

suspend fun ProducerScope<*>.produceSnapshots(query: Query) {
    val listener = query.addValueEventListener(
        `DatabaseKt$snapshots$1$listener$1`(query, this),
    )
    // Suspends until the channel closes and then runs the remover, built here with selector 3.
    awaitClose(QueryListenerRemover(query, listener, 3))
}
