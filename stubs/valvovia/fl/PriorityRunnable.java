// Stand-in for Firebase's thread factory internals (renamed into valvovia): the priority and StrictMode policy of the
// threads it makes.
package valvovia.fl;

import android.os.StrictMode;

public final class PriorityRunnable {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityRunnable(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }
}
