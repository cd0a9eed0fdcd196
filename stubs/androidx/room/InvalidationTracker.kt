// Small replacement for Room 2.7's InvalidationTracker: it collects the tables that statements
// write and, once their transaction ends, tells the observers of those tables.
package androidx.room

import androidx.lifecycle.LiveData
import androidx.sqlite.SQLiteConnection
import java.util.concurrent.CopyOnWriteArrayList

class InvalidationTracker internal constructor(private val db: RoomDatabase) {
    abstract class Observer(tables: Array<out String>) {
        internal val tables: Set<String> = tables.map { it.lowercase() }.toSet()

        abstract fun onInvalidated(tables: Set<String>)
    }

    private val observers = CopyOnWriteArrayList<Observer>()
    private val written = HashSet<String>()

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    internal fun noteWrite(sql: String) {
        val table = WRITE.find(sql)?.groupValues?.get(1)?.lowercase() ?: return
        synchronized(written) { written.add(table) }
    }

    internal fun notifyWritten() {
        val tables = synchronized(written) { written.toSet().also { written.clear() } }
        if (tables.isNotEmpty()) notifyInvalidatedObservers(tables)
    }

    /** Tells each observer of one of [tables] that they changed. */
    fun notifyInvalidatedObservers(tables: Set<String>) {
        for (observer in observers) {
            val hit = observer.tables.intersect(tables.map { it.lowercase() }.toSet())
            if (hit.isNotEmpty()) observer.onInvalidated(hit)
        }
    }

    /** A LiveData that runs its query while observed, and again when one of its tables is written. */
    fun <T> createLiveData(
        tableNames: Array<out String>,
        inTransaction: Boolean,
        computeFunction: (SQLiteConnection) -> T?,
    ): LiveData<T> = object : LiveData<T>() {
        private val observer = object : Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) = refresh()
        }

        private fun refresh() = postValue(db.perform(inTransaction, computeFunction))

        override fun onActive() {
            addObserver(observer)
            refresh()
        }

        override fun onInactive() = removeObserver(observer)
    }

    private companion object {
        val WRITE = Regex(
            """^\s*(?:(?:INSERT|REPLACE)(?:\s+OR\s+\w+)?\s+INTO|DELETE\s+FROM|UPDATE(?:\s+OR\s+\w+)?)\s+[`"\[]?(\w+)""",
            RegexOption.IGNORE_CASE,
        )
    }
}
