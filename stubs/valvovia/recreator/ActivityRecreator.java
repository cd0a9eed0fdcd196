// Stand-in for androidx.core's ActivityRecreator (package-private in the served jar): the ActivityThread stop methods
// that its recreation calls, looked up once; null where the platform has none.
package valvovia.recreator;

import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static final Method performStopWithReason = find(boolean.class, String.class);
    public static final Method performStop = find(boolean.class);

    private static Method find(Class<?>... tail) {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Class<?>[] params = new Class<?>[tail.length + 1];
            params[0] = android.os.IBinder.class;
            System.arraycopy(tail, 0, params, 1, tail.length);
            Method method = thread.getDeclaredMethod("performStopActivity", params);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
