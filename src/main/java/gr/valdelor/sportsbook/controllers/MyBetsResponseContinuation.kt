/*
 * Success listener for the my-bets request: it unwraps the response, wraps the bets in a
 * BetsNetworkModel and resumes the waiting coroutine with a success or error state.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallback
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.myBets.models.BetsNetworkModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MyBetsResponseContinuation(private val continuation: CancellableContinuation<ResultState<BetsNetworkModel>>) : ResultCallback<BaseResponse<BetsDto>?>() {
    override fun onResult(t: BaseResponse<BetsDto>?) {
        when (t) {
            // A null response resumes with the "Null response" error, so the two failure cases can
            // be told apart by message.
            null -> continuation.resume(ResultState.ErrorState(Exception("Null response")))
            else -> {
                // A missing data field resumes with an error state here.
                val dto: BetsDto = t.data
                    ?: return continuation.resume(ResultState.ErrorState(Exception("Null data")))
                // Only the DTO comes from the response; the second BetsNetworkModel argument is
                // always null here.
                val networkModel = BetsNetworkModel(dto, null)

                continuation.resume(ResultState.SuccessState(networkModel))
            }
        }
    }
}
