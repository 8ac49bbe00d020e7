/*
 * Hands the tournament opt-in data to a plain callback rather than resuming a coroutine, so no
 * ResultState wrapping takes place.
 */
package common.controllers.bonus

import com.selrinix.casino.network.model.CasinoTournamentOptInResponseDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse

/**
 * Passes the tournament opt-in response to the callback.
 */
class OptInResponseHandler(private val callback:
                           (CasinoTournamentOptInResponseDto?)->Unit)
    : ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(result: BaseResponse<*>?) {
        // Here response.data is the DTO itself, not a RewardsAndCommsBaseModel payload; a null
        // response gives the callback null.
        val dto = result?.data as CasinoTournamentOptInResponseDto?
        callback.invoke(dto)
    }
}
