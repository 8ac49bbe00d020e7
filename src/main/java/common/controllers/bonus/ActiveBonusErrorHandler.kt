/*
 * Bridges a Volley error callback into a suspended coroutine waiting for an active bonus: onResult
 * resumes the stored continuation with the failure state that Result.toFailureResult builds from
 * the error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.ActiveBonusDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ActiveBonusErrorHandler(private val continuation: CancellableContinuation<ResultState<ActiveBonusDto?>>)
    : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }

}
