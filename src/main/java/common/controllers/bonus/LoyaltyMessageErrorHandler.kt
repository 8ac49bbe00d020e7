/*
 * Turns a Volley failure for a loyalty campaign request into an ErrorState that resumes the
 * waiting coroutine, reading a generic error string from the controller only when the failure
 * carries no message.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import loyalty.data.response.LoyaltyCampaignDto

class LoyaltyMessageErrorHandler(private val controller: BonusController,
                                 private val continuation: CancellableContinuation<ResultState<LoyaltyCampaignDto?>>)
    : ResultCallbackTask<VolleyError?>() {
    override fun onResult(result: VolleyError?) {
        // A null error, a null message or "" all fall back to the generic___error string; a
        // message such as "Timeout" is passed into the Exception unchanged.
        val error = if (result?.message.isNullOrEmpty()) {controller.resourceProvider.getString(R.string.generic___error)} else {result?.message}
        continuation.resume(ResultState.ErrorState(Exception(error)))
    }
}
