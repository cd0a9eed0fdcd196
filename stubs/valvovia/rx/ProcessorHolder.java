// Stand-in for an RxJava window holder (a renamed library internal): keeps the processors attached to it.
package valvovia.rx;

import io.reactivex.processors.UnicastProcessor;

import java.util.ArrayList;
import java.util.List;

public final class ProcessorHolder {
    public final List<UnicastProcessor> windows = new ArrayList<>();

    public void attach(UnicastProcessor processor) {
        windows.add(processor);
    }
}
