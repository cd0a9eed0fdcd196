// Stand-in for the JaCoCo core accessors of ClassProbesAdapter's private state (the served class
// reads them only through its own synthetic accessors): whether frames are tracked, and the class name.
package org.jacoco.core.internal.flow;

import java.lang.reflect.Field;

public final class ClassProbesAdapterAccess {
    private ClassProbesAdapterAccess() {
    }

    public static boolean trackFrames(ClassProbesAdapter adapter) {
        return (Boolean) read(adapter, "trackFrames");
    }

    public static String name(ClassProbesAdapter adapter) {
        return (String) read(adapter, "name");
    }

    private static Object read(ClassProbesAdapter adapter, String field) {
        try {
            Field f = ClassProbesAdapter.class.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(adapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
