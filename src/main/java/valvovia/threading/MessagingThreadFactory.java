/*
 * Thread factory that hands each runnable to MessagingServiceImpl.e and returns the thread it
 * creates.
 */
package valvovia.threading;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class MessagingThreadFactory implements ThreadFactory {
    public final Thread newThread(Runnable runnable) {
        return MessagingServiceImpl.e(runnable);
    }
}
