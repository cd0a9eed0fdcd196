// Stand-in for the Tapjoy SDK's task handler (an ad service).
package com.tapjoy;

public interface TJTaskHandler<T> {
    void onComplete(T result);
}
