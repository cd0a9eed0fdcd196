package alnera.ru.ctv.ui.ext

import alnera.ru.domain.utils.SingleEvent
import androidx.lifecycle.Observer
import valvovia.dbcallbacks.SchemaCallback

/** Observes single events: [onEvent] gets each event's value the first time it is seen. */
class SingleEventsObserver<T>(private val onEvent: (T) -> Unit) : Observer<SingleEvent<T>> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: SingleEvent<T>) {
        (SchemaCallback(19).invoke(value) as T?)?.let(onEvent)
    }

    companion object {
        /** The event's value if it is not handled yet, else null */
        @JvmStatic
        fun handleEvent(event: SingleEvent<*>): Any? = event.getContentIfNotHandled()
    }
}
