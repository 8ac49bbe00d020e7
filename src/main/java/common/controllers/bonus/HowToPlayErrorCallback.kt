/*
 * Resumes a coroutine waiting on MasterV2HowToPlayDto content with a failure state that
 * toFailureResult builds from the Volley error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import master.howToPlay.data.model.MasterV2HowToPlayDto

class HowToPlayErrorCallback(
    val continuation: CancellableContinuation<ResultState<MasterV2HowToPlayDto>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(error: Any?) {
        // A null error or a non-Volley error fails the cast and throws instead of resuming the
        // waiting coroutine.
        continuation.resume(Result.toFailureResult(error as VolleyError))
    }
}
