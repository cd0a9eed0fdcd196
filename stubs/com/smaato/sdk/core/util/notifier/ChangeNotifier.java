// Stand-in for the Smaato SDK's ChangeNotifier: only its listener type.
package com.smaato.sdk.core.util.notifier;

public interface ChangeNotifier {
    interface Listener<T> {
        void onNextValue(T value);
    }
}
