/*
 * A stateless flow collector that hands each non-null emitted string to TechAnalytics as the RUM
 * events URL and returns Unit.
 */
package valvovia.viewmodels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import tv.alnera.vitrinaevents.TechAnalytics;

public final class RumUrlCollector implements FlowCollector {
    public static final RumUrlCollector INSTANCE = new RumUrlCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything but a String. A null
        // passes the cast and is then skipped.
        String str = (String) value;
        if (str != null) {
            TechAnalytics.setRumEventsUrl(str);
        }
        return Unit.INSTANCE;
    }
}
