package alnera.ru.ctv.ViewModels

/** The subscription transfer's state: its step that goes on once the transfer's answer is yes. */
class SubscriptionTransferViewModel private constructor() {
    companion object {
        /** Runs [next] when [accepted]. */
        @JvmStatic
        fun onBooleanResult(next: () -> Any?, accepted: Boolean): Any {
            if (accepted) next()
            return Unit
        }
    }
}
