/*
 * Converts a failed network call into the result of a suspended campaign page request by resuming
 * its continuation with an ErrorState that wraps the network error as a server error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CampaignPageErrorCallback(private val continuation: CancellableContinuation<ResultState<SeriCampaignPageDto>>) :
    ResultCallbackTask<VolleyError?>() {
    override fun onResult(error: VolleyError?) {
        val volleyError = error
        // A null error still yields an ErrorState, but its exception has a null message and no
        // cause.
        val resultErrorState = ResultState.ErrorState<SeriCampaignPageDto>(
            ServerErrorException(volleyError?.message, cause = volleyError)
        )
        continuation.resume(resultErrorState)
    }
}
