/*
 * Binds a target object and a boolean to a case number as a Kotlin Function0. invoke casts the
 * target to ConnectionPoolImpl for case 0 and to TransferSubscriptionFragment for any other case,
 * passing the flag through, so a target of the wrong type throws ClassCastException.
 */
package valvovia.dispatch;

import androidx.room.coroutines.ConnectionPoolImpl;

import kotlin.jvm.functions.Function0;

import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment;

public final class LazyCallDispatcher implements Function0 {
    public final int caseId;
    public final boolean flag;
    public final Object target;

    public LazyCallDispatcher(Object target, boolean flag, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ConnectionPoolImpl.a((ConnectionPoolImpl) this.target, this.flag);
            default:
                return TransferSubscriptionFragment.runWithFlag((TransferSubscriptionFragment) this.target, this.flag);
        }
    }
}
