package valvovia.payment

/** The YooMoney web payment's callback step (billing's own code): its maker, the payment strategy, gives the step. */
class PaymentWebCallback(private val step: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = step(value)
}
