// Stand-in for a library's deferred error reporter (a renamed library internal): whether a report is pending.
package valvovia.reporting;

import java.util.concurrent.atomic.AtomicBoolean;

public class ErrorReporter {
    public final AtomicBoolean pending = new AtomicBoolean();
}
