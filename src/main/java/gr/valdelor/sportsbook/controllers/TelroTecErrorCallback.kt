/*
 * Resumes a suspended TelroTec token request with an error state when Volley reports a failure.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.getErrorStringFromVolleyError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import telroTec.model.dto.TelroTecTokenDto

class TelroTecErrorCallback(
    private val continuation: CancellableContinuation<ResultState<TelroTecTokenDto>>
) : ResultCallbackTask<VolleyError>() {

    /**
     * The error is non-null here, so its message can always be read from it.
     */
    override fun onResult(error: VolleyError) {
        // The exception message comes from getErrorStringFromVolleyError applied to the Volley
        // error, so callers receive that text instead of an exception with no message.
        continuation.resume(
            ResultState.ErrorState(
                Exception(error.getErrorStringFromVolleyError())
            )
        )
    }
}
