package valvovia.purchases

/** What a billing step captures. */
class BillingOwner(@JvmField val billing: Any?)
