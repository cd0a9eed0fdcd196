// Stand-in for foundation's lazy saveable-state dispose result under the name the app's lambda uses (the served one
// has another anonymous name): leaving the composition registers the item's key again.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.DisposableEffectResult;

import valvovia.lazylayout.SaveableStateHolder;

public final class LazySaveableStateHolder$SaveableStateProvider$1$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    private final SaveableStateHolder holder;
    private final Object key;

    public LazySaveableStateHolder$SaveableStateProvider$1$invoke$$inlined$onDispose$1(SaveableStateHolder holder, Object key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void dispose() {
        holder.getRegisteredKeys().add(key);
    }
}
