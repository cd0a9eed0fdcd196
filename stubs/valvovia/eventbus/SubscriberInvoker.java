// Stand-in for Guava's event bus subscriber (package-private in the served jar): calls its method on its target.
package valvovia.eventbus;

import com.google.common.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SubscriberInvoker {
    public final EventBus bus;
    public final Object target;
    public final Method method;

    public SubscriberInvoker(EventBus bus, Object target, Method method) {
        this.bus = bus;
        this.target = target;
        this.method = method;
    }

    public void invoke(Object event) throws InvocationTargetException {
        try {
            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throw new Error("Method became inaccessible: " + event, e);
        }
    }
}
