/*
 * Turns a Volley failure for a suspended bonus-token request into a value by resuming its
 * continuation with an ErrorState instead of throwing.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto
import java.util.ArrayList
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class BonusTokensErrorCallback(private val continuation: CancellableContinuation<ResultState<ArrayList<BetslipBonusTokenDto>>>) : ResultCallbackTask<VolleyError>() {
    override fun onResult(result: VolleyError?) {
        val volleyError = result

        // A null error or a null message still produces an Exception, with an empty message.
        continuation.resumeWith(Result.success(ResultState.ErrorState(
            Exception(volleyError?.message ?: "")
        )))
    }
}
