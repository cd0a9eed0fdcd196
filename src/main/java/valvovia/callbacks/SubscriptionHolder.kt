package valvovia.callbacks

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener

/** What a subscription step captures; as a SCAR ad's load listener (its kind), it notes that the ad loaded. */
class SubscriptionHolder(@JvmField val billingHolder: Any?, @JvmField val kind: Int = 0) : IScarLoadListener {
    var loaded = false
        private set

    override fun onAdLoaded() {
        loaded = true
    }
}
