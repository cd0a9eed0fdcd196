/*
 * Holds a coroutine context plus two arrays of equal length fixed at construction, for saved
 * values and for their thread context elements. index is a mutable cursor that starts at zero.
 */
package valvovia.concurrent;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextSnapshot {

    public final CoroutineContext context;

    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int index;

    public ThreadContextSnapshot(CoroutineContext coroutineContext, int size) {
        this.context = coroutineContext;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }
}
