// Small replacement for Room 2.7's RxRoom (RxJava 2): Singles and Completables that run their
// block when subscribed, and Flowables that query again each time one of their tables is written.
package androidx.room

import androidx.sqlite.SQLiteConnection
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class RxRoom {
    companion object {
        /** Emits the query's result at subscription and after each write; null results are skipped. */
        @JvmStatic
        fun <T : Any> createFlowable(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            block: (SQLiteConnection) -> T?,
        ): Flowable<T> = Flowable.create<Unit>({ emitter ->
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    if (!emitter.isCancelled) emitter.onNext(Unit)
                }
            }
            db.invalidationTracker.addObserver(observer)
            emitter.setCancellable { db.invalidationTracker.removeObserver(observer) }
            emitter.onNext(Unit)
        }, BackpressureStrategy.LATEST).concatMapMaybe {
            Maybe.fromCallable { db.perform(inTransaction, block) }
        }

        /** Fails with EmptyResultSetException when the block returns null. */
        @JvmStatic
        fun <T : Any> createSingle(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> T?,
        ): Single<T> = Single.fromCallable {
            db.perform(inTransaction, block) ?: throw EmptyResultSetException("Query returned empty result set")
        }

        @JvmStatic
        fun createCompletable(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> Unit,
        ): Completable = Completable.fromAction { db.perform(inTransaction, block) }
    }
}

class EmptyResultSetException(message: String) : RuntimeException(message)
