package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.ModelUtils2
import kotlinx.coroutines.CancellableContinuation

/**
 * Bridges a Volley error into a suspended casino tournament request by handing it and the
 * continuation to ModelUtils2.resumeWithError.
 */
class CasinoTournamentErrorCallback(private val continuation: CancellableContinuation<ResultState<CasinoTournamentDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        ModelUtils2.resumeWithError(error, continuation)
    }
}
