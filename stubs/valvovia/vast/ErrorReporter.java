// Stand-in for the Smaato SDK's VAST error reporter (a renamed library internal): its active flag and logger.
package valvovia.vast;

import com.smaato.sdk.core.log.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public class ErrorReporter {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Logger logger = new Logger();
}
