/*
 * Resumes a coroutine waiting for UnifiedOfferDto with a failure state that toFailureResult builds
 * from the Volley error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import prireNia.data.model.UnifiedOfferDto

internal class UnifiedOffersErrorCallback(
    val continuation: CancellableContinuation<ResultState<UnifiedOfferDto>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(error: Any?) {
        // The argument must be a VolleyError; null or any other type throws on the cast before the
        // continuation resumes.
        continuation.resume(Result.toFailureResult(error as VolleyError))
    }
}
