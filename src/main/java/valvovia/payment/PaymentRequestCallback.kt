package valvovia.payment

/** What a billing step captures. */
class PaymentRequestCallback(@JvmField val billingOwner: Any?)
