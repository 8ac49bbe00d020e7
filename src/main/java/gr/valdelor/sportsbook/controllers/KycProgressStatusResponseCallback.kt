/*
 * Unwraps the nested result from a KYC progress status response and completes the awaiting
 * coroutine with it, so callers receive a KycProgressStatusResultDto rather than the outer
 * KycProgressStatusDto.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.KycProgressStatusDto
import common.models.KycProgressStatusResultDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class KycProgressStatusResponseCallback(private val continuation: CancellableContinuation<ResultState<KycProgressStatusResultDto>>) :
    ResultCallbackTask<BaseResponse<KycProgressStatusDto>?>() {
    override fun onResult(t: BaseResponse<KycProgressStatusDto>?) {
        // Response, data and result are checked in that order, and short-circuiting means
        // t.data.result is read only after both outer levels are known to be non-null.
        if (t == null || t.data == null || t.data.result == null) {
            continuation.resume(ResultState.ErrorState(Exception()))
        } else {
            continuation.resume(ResultState.SuccessState(t.data.result))
        }
    }
}
