/*
 * Turns a Volley error into a failed ResultState for available bonuses and resumes the waiting
 * coroutine with it.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.AvailableBonusesDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationErrorHandler(
    private val continuation: CancellableContinuation<ResultState<AvailableBonusesDto>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        // The explicit type fixes the generic result of toFailureResult so that it matches the
        // continuation.
        val failure: ResultState<AvailableBonusesDto> = Result.toFailureResult(error)
        continuation.resume(failure)
    }
}
