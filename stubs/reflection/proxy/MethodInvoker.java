// Stand-in for a desugaring helper (a library internal renamed into reflection.proxy): a reflective call whose
// checked failures reach the caller unwrapped.
package reflection.proxy;

import java.lang.reflect.Method;

public final class MethodInvoker {
    private MethodInvoker() {
    }

    public static Object invoke(Method method, Object target, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw MethodInvoker.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
