// Stand-in for the AppLovin SDK's messaging service (an ad SDK, not rebuilt): its static thread
// factory makes the daemon threads that deliver its messages.
package com.applovin.impl.communicator;

public final class MessagingServiceImpl {
    private MessagingServiceImpl() {
    }

    public static Thread e(Runnable runnable) {
        Thread thread = new Thread(runnable, "AppLovinSdk:com.applovin.communicator");
        thread.setDaemon(true);
        return thread;
    }
}
