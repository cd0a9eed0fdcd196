// Stand-in for a library's result callback (a renamed internal): keeps each result delivered to it.
package valvovia.results;

import java.util.ArrayList;
import java.util.List;

public class ResultCallback {
    public final List<Object> results = new ArrayList<>();

    public static void deliver(ResultCallback callback, Object result) {
        callback.results.add(result);
    }
}
