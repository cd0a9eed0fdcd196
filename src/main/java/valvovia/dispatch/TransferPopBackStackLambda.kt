/*
 * Suspending lambda that pops the back stack of the fragment's host activity. The null check skips
 * this when the fragment has no activity, where requireActivity would throw.
 */
package valvovia.dispatch

import kotlinx.coroutines.CoroutineScope

import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment

class TransferPopBackStackLambda(
    val fragment: TransferSubscriptionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.activity != null) {
            fragment.requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
