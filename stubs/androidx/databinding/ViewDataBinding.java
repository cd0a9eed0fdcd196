// Stand-in for data binding's ViewDataBinding (its runtime AAR is not served; databinding-common lacks it): a
// binding of a root view whose pending bindings run when the root is attached.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    public static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View root) {
            root.removeOnAttachStateChangeListener(this);
            Object binding = root.getTag();
            if (binding instanceof ViewDataBinding) {
                ((ViewDataBinding) binding).executePendingBindings();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View root) {
        }
    };

    public final View mRoot;
    public boolean mPendingRebind;

    protected ViewDataBinding(View root) {
        mRoot = root;
        root.setTag(this);
    }

    /** Weakly held listeners are not kept here, so there is nothing to clear. */
    public static void processReferenceQueue() {
    }

    public void executePendingBindings() {
        executeBindings();
    }

    protected abstract void executeBindings();
}
