/*
 * Completes the coroutine awaiting KYC progress status with an error state when the request fails.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.KycProgressStatusResultDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class KycProgressStatusErrorCallback(private val continuation: CancellableContinuation<ResultState<KycProgressStatusResultDto>>) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(volleyError: VolleyError?) {
        // The VolleyError itself is passed as the error, and a plain Exception is used only when
        // the callback receives null.
        continuation.resume(ResultState.ErrorState(volleyError ?: Exception()))
    }
}
