/*
 * Bridges the betslip's success callback to a coroutine: when a betslip view model arrives, the
 * waiting continuation resumes with Success, ignoring the model itself.
 */
package gr.valdelor.sportsbook.seri.usecases

import common.helpers.SuccessCallback
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class BetslipResultCallback(
    private val continuation: CancellableContinuation<AddPredictionsResult>,
) : SuccessCallback<BetslipViewModel>() {
    override fun onResult(param: BetslipViewModel) {
        continuation.resume(AddPredictionsResult.Success)
    }
}
