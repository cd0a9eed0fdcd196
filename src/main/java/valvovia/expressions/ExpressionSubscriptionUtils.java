/*
 * Manages the subscription list an ExpressionSubscriber exposes: adding a Disposable while
 * skipping null and the shared Disposable.NULL sentinel, closing and clearing every stored entry,
 * or delegating to the subscriber's own closeAllSubscription.
 */
package valvovia.expressions;

import com.yandex.div.core.Disposable;
import com.yandex.div.internal.core.ExpressionSubscriber;

import java.util.Iterator;

public abstract class ExpressionSubscriptionUtils {

    public static void addSubscription(ExpressionSubscriber expressionSubscriber, Disposable disposable) {
        if (disposable != null) {
            if (disposable != Disposable.NULL) {
                expressionSubscriber.getSubscriptions().add(disposable);
            }
        }
    }

    public static void disposeSubscriptions(ExpressionSubscriber expressionSubscriber) {
        // Every entry is closed before the list is cleared; if a close throws, the remaining
        // entries stay open and the list is not cleared.
        Iterator<Disposable> it = expressionSubscriber.getSubscriptions().iterator();
        while (it.hasNext()) {
            it.next().close();
        }
        expressionSubscriber.getSubscriptions().clear();
    }

    public static void closeAllSubscriptions(ExpressionSubscriber expressionSubscriber) {
        expressionSubscriber.closeAllSubscription();
    }
}
