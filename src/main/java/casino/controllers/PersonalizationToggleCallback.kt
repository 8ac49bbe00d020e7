/*
 * Error side of a callback for a coroutine waiting on a personalization toggle update; it gives
 * the VolleyError and the suspended continuation to resumeWithError.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.UpdatePersonalizationToggleResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import kotlinx.coroutines.CancellableContinuation
import BranoLio.ui.models.resumeWithError

class PersonalizationToggleCallback(
    private val continuation: CancellableContinuation<ResultState<UpdatePersonalizationToggleResponseDto>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
