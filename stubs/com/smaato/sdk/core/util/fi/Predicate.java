// Stand-in for the Smaato SDK's Predicate.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
