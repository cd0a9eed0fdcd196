package valvovia.purchases

/** What a billing step captures. */
open class BillingOwner(@JvmField val billing: Any?)
