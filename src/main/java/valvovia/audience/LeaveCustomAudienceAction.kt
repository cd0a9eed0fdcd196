/*
 * Wraps a leave request as a suspending action that, when invoked, leaves the custom audience
 * through the repository's manager.
 */
package valvovia.audience

import androidx.privacysandbox.ads.adservices.customaudience.LeaveCustomAudienceRequest

import kotlinx.coroutines.CoroutineScope

/**
 * Leaves a custom audience through the owner's manager.
 */
class LeaveCustomAudienceAction(
    private val owner: CustomAudienceRepository,
    private val request: LeaveCustomAudienceRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null manager throws NullPointerException here, so the leave request is never sent in
        // that case.
        val manager = owner.manager!!
        manager.leaveCustomAudience(request)
    }
}
