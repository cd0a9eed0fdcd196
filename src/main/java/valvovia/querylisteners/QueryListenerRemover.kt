package valvovia.querylisteners

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

/** Removes a listener from its query once the producer closes: kind 2 a child listener, kind 3 a value listener. */
class QueryListenerRemover(val query: Query, val listener: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> query.removeEventListener(listener as ChildEventListener)
            else -> query.removeEventListener(listener as ValueEventListener)
        }
    }
}
