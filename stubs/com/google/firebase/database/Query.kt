// Stand-in for the Firebase Realtime Database (its server can't be had): one node held on this
// machine, whose children are set and removed here and whose listeners hear each change.
package com.google.firebase.database

class DataSnapshot(val key: String?, private val data: Any?) {
    fun getValue(): Any? = data
    val children: List<DataSnapshot>
        get() = (data as? Map<*, *>)?.map { (k, v) -> DataSnapshot(k as String, v) } ?: emptyList()
}

class DatabaseError(val code: Int, val message: String) {
    fun toException() = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)

interface ChildEventListener {
    fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildRemoved(snapshot: DataSnapshot)
    fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?)
    fun onCancelled(error: DatabaseError)
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

open class Query(val key: String?) {
    private val children = LinkedHashMap<String, Any?>()
    private val childListeners = mutableListOf<ChildEventListener>()
    private val valueListeners = mutableListOf<ValueEventListener>()

    @Synchronized
    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        childListeners += listener
        var previous: String? = null
        // Existing children are replayed synchronously within this call, in insertion order, while
        // Firebase delivers them later on the main thread, ordered by key.
        for ((k, v) in children) {
            listener.onChildAdded(DataSnapshot(k, v), previous)
            previous = k
        }
        return listener
    }

    @Synchronized
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        valueListeners += listener
        listener.onDataChange(snapshot())
        return listener
    }

    @Synchronized
    fun removeEventListener(listener: ChildEventListener) {
        childListeners -= listener
    }

    @Synchronized
    fun removeEventListener(listener: ValueEventListener) {
        valueListeners -= listener
    }

    @Synchronized
    fun setChild(childKey: String, value: Any?) {
        val previous = children.keys.takeWhile { it != childKey }.lastOrNull()
        val existed = children.containsKey(childKey)
        children[childKey] = value
        for (l in childListeners.toList()) {
            if (existed) l.onChildChanged(DataSnapshot(childKey, value), previous)
            else l.onChildAdded(DataSnapshot(childKey, value), previous)
        }
        valueChanged()
    }

    @Synchronized
    fun removeChild(childKey: String) {
        if (!children.containsKey(childKey)) return
        val value = children.remove(childKey)
        for (l in childListeners.toList()) l.onChildRemoved(DataSnapshot(childKey, value))
        valueChanged()
    }

    /**
     * An empty node snapshots as an empty map here, while Firebase's getValue returns null for a
     * node without data.
     */
    private fun snapshot() = DataSnapshot(key, LinkedHashMap(children))

    private fun valueChanged() {
        val snapshot = snapshot()
        for (l in valueListeners.toList()) l.onDataChange(snapshot)
    }
}
