// Stand-in for data binding's WeakListener (renamed into valvovia): a weak hold on a binding's field.
package valvovia.j4;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ViewDataBindingListener extends WeakReference<ViewDataBinding> {
    public final int localFieldId;

    public ViewDataBindingListener(ViewDataBinding binding, int localFieldId, ReferenceQueue queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
    }
}
