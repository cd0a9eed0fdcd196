// Stand-in for kotlinx.coroutines' anonymous ClassValue of its ClassValueCtorCache (not reachable from
// outside the library): per exception class, a function that makes a copy of an exception with the
// original as its cause, or null when the class has no usable constructor.
package kotlinx.coroutines.internal;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

public final class ClassValueCtorCache$cache$1 extends ClassValue<Function1<Throwable, Throwable>> {

    @Override
    protected Function1<Throwable, Throwable> computeValue(Class<?> type) {
        for (Constructor<?> ctor : type.getConstructors()) {
            Class<?>[] p = ctor.getParameterTypes();
            if (p.length == 2 && p[0] == String.class && p[1] == Throwable.class) {
                return e -> create(ctor, e.getMessage(), e);
            }
        }
        for (Constructor<?> ctor : type.getConstructors()) {
            Class<?>[] p = ctor.getParameterTypes();
            if (p.length == 1 && p[0] == Throwable.class) {
                return e -> create(ctor, e);
            }
            if (p.length == 1 && p[0] == String.class) {
                return e -> { Throwable t = create(ctor, e.getMessage()); if (t != null) t.initCause(e); return t; };
            }
        }
        return e -> null;
    }

    private static Throwable create(Constructor<?> ctor, Object... args) {
        try {
            return (Throwable) ctor.newInstance(args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
