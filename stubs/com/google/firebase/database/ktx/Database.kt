// Stand-in for the Firebase Realtime Database KTX flows (Firebase Database is not served): the
// listeners that hand a query's child events and snapshots on to a producer's channel.
@file:JvmName("DatabaseEvents")
package com.google.firebase.database.ktx

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

sealed class ChildEvent {
    data class Added(val snapshot: DataSnapshot, val previousChildName: String?) : ChildEvent()
    data class Changed(val snapshot: DataSnapshot, val previousChildName: String?) : ChildEvent()
    data class Removed(val snapshot: DataSnapshot) : ChildEvent()
    data class Moved(val snapshot: DataSnapshot, val previousChildName: String?) : ChildEvent()
}

@Suppress("UNCHECKED_CAST", "ClassName")
class `DatabaseKt$childEvents$1$listener$1`(val query: Query, scope: ProducerScope<*>) : ChildEventListener {
    private val scope = scope as ProducerScope<ChildEvent>

    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
        scope.trySendBlocking(ChildEvent.Added(snapshot, previousChildName))
    }

    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        scope.trySendBlocking(ChildEvent.Changed(snapshot, previousChildName))
    }

    override fun onChildRemoved(snapshot: DataSnapshot) {
        scope.trySendBlocking(ChildEvent.Removed(snapshot))
    }

    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
        scope.trySendBlocking(ChildEvent.Moved(snapshot, previousChildName))
    }

    override fun onCancelled(error: DatabaseError) {
        scope.cancel(message = "Error getting Query childEvent", cause = error.toException())
    }
}

@Suppress("UNCHECKED_CAST", "ClassName")
class `DatabaseKt$snapshots$1$listener$1`(val query: Query, scope: ProducerScope<*>) : ValueEventListener {
    private val scope = scope as ProducerScope<DataSnapshot>

    override fun onDataChange(snapshot: DataSnapshot) {
        scope.trySendBlocking(snapshot)
    }

    override fun onCancelled(error: DatabaseError) {
        scope.cancel(message = "Error getting Query snapshot", cause = error.toException())
    }
}
