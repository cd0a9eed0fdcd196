package valvovia.annotations;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * Invocation handler for a runtime annotation instance. Every call on the proxy is forwarded with
 * all stored state to the Kotlin reflection lambda, which decides the result. This includes
 * equals, hashCode and toString.
 */
public final class AnnotationHandler implements InvocationHandler {
    public final Class annotationClass;
    public final Map values;
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;
    public final List members;

    public AnnotationHandler(Class cls, Map map, Lazy lazy, Lazy otherLazy, List list) {
        this.annotationClass = cls;
        this.values = map;
        this.primaryLazy = lazy;
        this.secondaryLazy = otherLazy;
        this.members = list;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        Lazy lazy = this.secondaryLazy;
        List list = this.members;
        return AnnotationConstructorCallerKt.accessor$AnnotationConstructorCallerKt$lambda0(this.annotationClass, this.values, this.primaryLazy, lazy, list, obj, method, objArr);
    }
}
