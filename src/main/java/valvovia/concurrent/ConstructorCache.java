/*
 * Answers per-class constructor lookups by passing each class to one static cache object and
 * casting its result to a one-argument function; shared is a ready-made instance.
 */
package valvovia.concurrent;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;
import kotlinx.coroutines.internal.CtorCache;

public final class ConstructorCache extends CtorCache {
    public static final ConstructorCache shared = new ConstructorCache();
    public static final ClassValueCtorCache$cache$1 cache = new ClassValueCtorCache$cache$1();

    @Override
    public final Function1 get(Class cls) {
        return (Function1) cache.get(cls);
    }
}
