/*
 * Turns a Volley failure into a value for a suspended quickstake-amount request by resuming its
 * continuation with an ErrorState rather than throwing into the coroutine.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.QuickstakeAmountsDto
import common.helpers.ResultCallbackTask
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class BetSlipQuickstakeErrorCallback(private val continuation: CancellableContinuation<ResultState<QuickstakeAmountsDto>>) : ResultCallbackTask<VolleyError>()  {
    override fun onResult(result: VolleyError?) {
        val volleyError = result

        // When the error or its message is null, the wrapped Exception gets an empty message.
        continuation.resumeWith(Result.success(ResultState.ErrorState(
            Exception(volleyError?.message ?: "")
        )))
    }
}
