/*
 * Forwards a Volley request error to a suspended coroutine that is waiting for a list of casino
 * in-game offers, by handing both the error and the continuation to resumeWithError.
 */
package common.controllers.bonus

import casino.models.CasinoInGameOffersDto
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class CasinoOffersErrorHandler(
    private val continuation: CancellableContinuation<ResultState<List<CasinoInGameOffersDto>>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
