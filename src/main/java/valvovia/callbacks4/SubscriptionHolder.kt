package valvovia.callbacks4

/** What a subscription step captures. */
class SubscriptionHolder(@JvmField val billingHolder: Any?)
