/*
 * Turns a Volley error from the cancel-available-bonus request into a resumed coroutine. The
 * suspended caller receives whatever the imported toFailureResult extension builds from that
 * error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CancelAvailableBonusDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CancelAvailableBonusErrorListener(
    val continuation: CancellableContinuation<ResultState<CancelAvailableBonusDto>>,
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }
}
