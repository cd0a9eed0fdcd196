package valvovia.billing

/** What a billing step captures. */
class BillingHolder(@JvmField val billing: Any?)
