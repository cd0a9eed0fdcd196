package valvovia.dispatchers

import com.yandex.div.core.images.LoadReference
import com.yandex.mobile.ads.impl.g20
import com.yandex.mobile.ads.impl.ix
import com.yandex.mobile.ads.impl.lj0

import kotlin.jvm.internal.Ref

/** Load reference whose cancellation is forwarded to the handler selected by [kind]. */
class LoadReferenceCanceller(val target: Any?, val kind: Int) : LoadReference {
    /**
     * Kind 0 expects a Ref.ObjectRef target and any other kind an lj0.c_2. A mismatch throws only
     * when cancel is called.
     */
    override fun cancel() {
        when (kind) {
            0 -> g20.c(target as Ref.ObjectRef<*>)
            else -> ix.b(target as lj0.c_2)
        }
    }
}
