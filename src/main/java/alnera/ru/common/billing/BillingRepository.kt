package alnera.ru.common.billing

import io.reactivex.subjects.BehaviorSubject

/** The user's subscriptions; the billing service answers that nothing is paid. */
class BillingRepository {
    val subscriptions: BehaviorSubject<List<String>> = BehaviorSubject.create()

    fun forcedLoadSubs(forced: Boolean) {
        subscriptions.onNext(emptyList())
    }
}
