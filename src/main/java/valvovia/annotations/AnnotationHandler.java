/*
 * Acts as the InvocationHandler behind a dynamic proxy that stands in for an annotation instance.
 * It holds the annotation class, its member values, a lazily computed hash code and string form,
 * and the member list. Every proxied call is forwarded with these, plus the proxy, method and
 * arguments, to one Kotlin helper lambda.
 */
package valvovia.annotations;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

public final class AnnotationHandler implements InvocationHandler {
    public final Class annotationClass;
    public final Map values;
    public final Lazy hashCodeLazy;
    public final Lazy toStringLazy;
    public final List members;

    public AnnotationHandler(Class annotationClass, Map values, Lazy hashCodeLazy, Lazy toStringLazy, List members) {
        this.annotationClass = annotationClass;
        this.values = values;
        this.hashCodeLazy = hashCodeLazy;
        this.toStringLazy = toStringLazy;
        this.members = members;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        return AnnotationConstructorCallerKt.accessor$AnnotationConstructorCallerKt$lambda0(this.annotationClass, this.values, this.hashCodeLazy, this.toStringLazy, this.members, proxy, method, args);
    }
}
