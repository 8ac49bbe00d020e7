/*
 * Resumes a suspended coroutine with the bets returned by a network callback. The callback's
 * result is turned into a ResultState so that callback-based request code can feed a coroutine.
 * The bets data and the "X-ETag" response header travel together into one BetsNetworkModel.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.myBets.models.BetsNetworkModel

class BetsContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<BetsNetworkModel>>): ResultCallbackTask<BaseResponse<BetsDto>>() {
    override fun onResult(response: BaseResponse<BetsDto>?) {
        if (response != null) {
            val betsList = response.data
            val xEtag = response.headers["X-ETag"]
            val networkModel = BetsNetworkModel(betsList, xEtag)
            continuation.resumeWith(Result.success(ResultState.SuccessState(networkModel)))
        } else {
            // A null response still resumes with a successful Result, and the failure travels
            // inside an ErrorState.
            continuation.resumeWith(Result.success(ResultState.ErrorState(Exception("Null response"))))
        }
    }
}
