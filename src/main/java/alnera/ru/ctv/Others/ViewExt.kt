package alnera.ru.ctv.Others

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/** The views' helpers. */
object ViewExt {
    /** A value for an observer that is to see one: the first goes to it and clears the ref, later ones are dropped */
    @JvmStatic
    fun forwardToObserver(ref: Ref.ObjectRef<Observer<Any?>>, observer: Observer<Any?>, value: Any?): Any {
        if (ref.element != null) {
            ref.element = null
            observer.onChanged(value)
        }
        return Unit
    }
}
