/*
 * Wraps a join request as a suspending action that, when invoked, joins the custom audience
 * through the repository's manager.
 */
package valvovia.audience

import androidx.privacysandbox.ads.adservices.customaudience.JoinCustomAudienceRequest

import kotlinx.coroutines.CoroutineScope

/**
 * Joins a custom audience through the owner's manager.
 */
class JoinCustomAudienceAction(
    private val owner: CustomAudienceRepository,
    private val request: JoinCustomAudienceRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException if the repository has no manager yet, before any request is
        // sent.
        val manager = owner.manager!!
        manager.joinCustomAudience(request)
    }
}
