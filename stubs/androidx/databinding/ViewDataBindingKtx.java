// Stand-in for data binding's ViewDataBindingKtx: makes the weak listener of a binding's field.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

import valvovia.j4.ViewDataBindingListener;

public final class ViewDataBindingKtx {
    public static ViewDataBindingListener a(ViewDataBinding binding, int localFieldId, ReferenceQueue queue) {
        return new ViewDataBindingListener(binding, localFieldId, queue);
    }
}
