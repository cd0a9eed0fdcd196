// Small replacement for Room 2.7's androidx.room.coroutines.createFlow: a Flow that runs its
// query at collection and again each time one of its tables is written.
package androidx.room.coroutines

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <R> createFlow(
    db: RoomDatabase,
    inTransaction: Boolean,
    tableNames: Array<String>,
    block: (SQLiteConnection) -> R,
): Flow<R> = flow {
    val signal = Channel<Unit>(Channel.CONFLATED)
    val observer = object : InvalidationTracker.Observer(tableNames) {
        override fun onInvalidated(tables: Set<String>) {
            signal.trySend(Unit)
        }
    }
    signal.trySend(Unit)
    db.invalidationTracker.addObserver(observer)
    try {
        for (ignored in signal) emit(db.perform(inTransaction, block))
    } finally {
        db.invalidationTracker.removeObserver(observer)
    }
}
