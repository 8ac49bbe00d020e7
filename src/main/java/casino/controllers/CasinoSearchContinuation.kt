package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoSearchResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import kotlinx.coroutines.CancellableContinuation
import BranoLio.ui.models.ModelUtils2

/**
 * Error callback for a suspended casino search request; it resumes the waiting coroutine with a
 * failure state.
 */
internal class CasinoSearchContinuation(
    private val continuation: CancellableContinuation<ResultState<CasinoSearchResponseDto>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        ModelUtils2.resumeWithError(error, continuation)
    }
}
