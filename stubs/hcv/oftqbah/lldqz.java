// Stand-in for the app's obfuscator runtime helper that routes reflective calls: invokes the method it is handed.
package hcv.oftqbah;

import java.lang.reflect.Method;

public final class lldqz {
    public static Object invoke(Method method, Object receiver, Object[] args) throws Exception {
        return method.invoke(receiver, args);
    }
}
