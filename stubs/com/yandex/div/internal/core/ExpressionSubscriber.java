// Stand-in for DivKit's ExpressionSubscriber: holds the subscriptions of a view's expressions.
package com.yandex.div.internal.core;

import com.yandex.div.core.Disposable;

import java.util.List;

import valvovia.expressions.ExpressionSubscriptionUtils;

public interface ExpressionSubscriber {
    List<Disposable> getSubscriptions();

    default void addSubscription(Disposable subscription) {
        ExpressionSubscriptionUtils.addSubscription(this, subscription);
    }

    default void closeAllSubscription() {
        ExpressionSubscriptionUtils.disposeSubscriptions(this);
    }
}
