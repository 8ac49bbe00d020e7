/*
 * Resumes a suspended master-details request with an error state that always wraps the Volley
 * error and its message in a ServerErrorException.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MasterServerErrorCallback(private val continuation: CancellableContinuation<ResultState<MasterDetailsDto>>) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // This cast accepts null, so a null result still resumes as an error, with a
        // ServerErrorException built from a null message and a null error.
        result as VolleyError?
        val errorState = ResultState.ErrorState<MasterDetailsDto>(ServerErrorException(result?.message, result))
        continuation.resume(errorState)
    }
}
