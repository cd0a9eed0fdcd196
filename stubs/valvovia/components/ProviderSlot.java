// Stand-in for Firebase components' optional provider (a renamed library internal): gives the value of the provider
// that was set in it, or null while none is.
package valvovia.components;

import com.google.firebase.inject.Provider;

public class ProviderSlot<T> implements Provider<T> {
    private volatile Provider<T> delegate;

    public void set(Provider<T> provider) {
        delegate = provider;
    }

    @Override
    public T get() {
        Provider<T> provider = delegate;
        return provider == null ? null : provider.get();
    }
}
