/*
 * Error listener for a request awaiting CyroVanDto: it turns the VolleyError into a failure
 * ResultState through toFailureResult and resumes the continuation with it directly, without going
 * through resumeWithError.
 */
package common.controllers.bonus

import kotlin.coroutines.resume
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import cyroVan.common.data.CyroVanDto

class CyroVanCallback2(
    val continuation: CancellableContinuation<ResultState<CyroVanDto>>
): ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }
}
