/*
 * Runs custom-audience join and leave requests on Dispatchers.Default, each returning its own
 * Deferred. The work is done by the action objects handed to async, which get this repository and
 * so its manager.
 */
package valvovia.audience

import android.content.Context
import androidx.privacysandbox.ads.adservices.customaudience.CustomAudienceManager
import androidx.privacysandbox.ads.adservices.customaudience.JoinCustomAudienceRequest
import androidx.privacysandbox.ads.adservices.customaudience.LeaveCustomAudienceRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Joins and leaves custom audiences through the platform's manager, which is null where the
 * device has no ad services.
 */
class CustomAudienceRepository(val manager: CustomAudienceManager?) {
    constructor(context: Context) : this(CustomAudienceManager.obtain(context))

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * async starts at once, so the request runs even if no one awaits it; a failure only shows to
     * whoever awaits the Deferred.
     */
    fun joinCustomAudienceAsync(request: JoinCustomAudienceRequest): Deferred<Unit> =
        scope.async(block = JoinCustomAudienceAction(this, request))

    fun leaveCustomAudienceAsync(request: LeaveCustomAudienceRequest): Deferred<Unit> =
        scope.async(block = LeaveCustomAudienceAction(this, request))
}
