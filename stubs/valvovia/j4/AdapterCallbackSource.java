// Stand-in for data binding's CreateWeakListener (renamed into valvovia).
package valvovia.j4;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

public interface AdapterCallbackSource {
    ViewDataBindingListener a(ViewDataBinding binding, int localFieldId, ReferenceQueue queue);
}
