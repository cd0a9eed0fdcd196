// Stand-in for kotlin-reflect's AnnotationConstructorCallerKt lambda that answers the calls on an
// annotation instance made at run time (the served one is package-private): annotationType,
// equals, hashCode, toString and the annotation's values.
package valvovia.annotations;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

public final class AnnotationConstructorCallerKt {
    private AnnotationConstructorCallerKt() {
    }

    /** hashCodeLazy and toStringLazy hold the instance's hash code and text. */
    public static Object accessor$AnnotationConstructorCallerKt$lambda0(Class annotationClass, Map values,
            Lazy hashCodeLazy, Lazy toStringLazy, List members, Object proxy, Method method, Object[] args) {
        String name = method.getName();
        int argCount = args == null ? 0 : args.length;
        if (name.equals("annotationType") && argCount == 0) {
            return annotationClass;
        }
        if (name.equals("toString") && argCount == 0) {
            return toStringLazy.getValue();
        }
        if (name.equals("hashCode") && argCount == 0) {
            return hashCodeLazy.getValue();
        }
        if (name.equals("equals") && argCount == 1) {
            return isEqual(annotationClass, members, values, args[0]);
        }
        if (values.containsKey(name) && argCount == 0) {
            return values.get(name);
        }
        // Unlike kotlin-reflect, which throws its KotlinReflectionInternalError (an Error) for a
        // method it does not support, this stub throws an IllegalStateException.
        throw new IllegalStateException("Method is not supported: " + method + " (args: " + Arrays.toString(args) + ")");
    }

    private static boolean isEqual(Class annotationClass, List members, Map values, Object other) {
        if (!annotationClass.isInstance(other)) {
            return false;
        }
        for (Object member : members) {
            Method m = (Method) member;
            Object mine = values.get(m.getName());
            Object theirs;
            try {
                theirs = m.invoke(other);
            } catch (ReflectiveOperationException e) {
                return false;
            }
            if (!Arrays.deepEquals(new Object[]{mine}, new Object[]{theirs})) {
                return false;
            }
        }
        return true;
    }
}
