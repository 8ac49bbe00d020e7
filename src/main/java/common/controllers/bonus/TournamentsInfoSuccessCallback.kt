/*
 * Turns a successful tournaments info reply into a success state for a suspended caller by passing
 * the extracted payload to toSuccessResult.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import tournaments.shared.data.models.TournamentsHomeDto

/**
 * Resumes a suspended tournaments info request with the TournamentsHomeDto payload unwrapped from
 * the response.
 */
class TournamentsInfoSuccessCallback(
    val continuation: CancellableContinuation<ResultState<TournamentsHomeDto>>
) : ResultCallbackTask<Any?>() {

    /**
     * The payload is passed when the response, data and payload are all non-null, and null
     * otherwise; a payload of another class throws on the TournamentsHomeDto cast.
     */
    override fun onResult(response: Any?) {
        continuation.resume(
            Result.toSuccessResult(
                (response as BaseResponse<*>?)
                    ?.let { (it.data as RewardsAndCommsBaseModel<*>?)?.let { (it.payload as TournamentsHomeDto?) } }
            )
        )
    }
}
