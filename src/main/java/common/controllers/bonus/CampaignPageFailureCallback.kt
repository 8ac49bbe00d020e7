/*
 * Resumes a suspended campaign-page request with an ErrorState when the request fails, wrapping
 * the Volley error in a ServerErrorException.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.campaigns.page.PandoraTournamentsResponseDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CampaignPageFailureCallback(
    private val continuation: CancellableContinuation<ResultState<PandoraTournamentsResponseDto>>
) :
    ResultCallbackTask<VolleyError?>() {

    override fun onResult(e: VolleyError?) {
        // The error is nullable here, so a null error still gives an ErrorState, built with a null
        // message and a null cause.
        continuation.resume(ResultState.ErrorState(ServerErrorException(e?.message, e)))
    }
}
