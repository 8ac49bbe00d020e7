/*
 * Completes a suspended top notification fetch: the response data is cast to TopNotificationDto,
 * converted by Result.toSuccessResult, and the continuation is resumed with that value.
 */
package casino.controllers

import kotlin.coroutines.resume
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.TopNotificationDto
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask success listener for top notification fetch operations.
 */
class TopNotificationSuccessListener(
    private val continuation: CancellableContinuation<ResultState<TopNotificationDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // A null response passes null to toSuccessResult, and data of another type makes the next
        // cast throw.
        val response = o as BaseResponse<*>?
        val dataResult = response?.data as TopNotificationDto?
        continuation.resume(Result.toSuccessResult(dataResult))
    }
}
