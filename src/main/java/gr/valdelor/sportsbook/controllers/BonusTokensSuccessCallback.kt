/*
 * Completes a suspended bonus-token request by resuming its continuation with a SuccessState that
 * wraps the response's token list.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto
import java.util.ArrayList
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class BonusTokensSuccessCallback(private val continuation: CancellableContinuation<ResultState<ArrayList<BetslipBonusTokenDto>>>): ResultCallbackTask<BaseResponse<ArrayList<BetslipBonusTokenDto>>>()  {
    override fun onResult(result: BaseResponse<ArrayList<BetslipBonusTokenDto>>?) {
        val betslipBonusTokenDtos = result?.data

        // A null response or null data resumes with an ErrorState holding a message-less
        // Exception. A missing list therefore comes back as an error, not as an empty list.
        continuation.resumeWith(Result.success(betslipBonusTokenDtos?.let { ResultState.SuccessState(it) } ?: ResultState.ErrorState(
            Exception()
        )))

    }

}
