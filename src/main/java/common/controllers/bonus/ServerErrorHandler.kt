/*
 * Converts a Volley failure for an article properties request into an ErrorState holding a
 * ServerErrorException, which is built from both the error's message and the error object; a null
 * error passes null for both.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.ArticlePropertiesDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ServerErrorHandler(private val continuation: CancellableContinuation<ResultState<ArticlePropertiesDto?>>)
    : ResultCallbackTask<VolleyError?>() {
    override fun onResult(result: VolleyError?) {
        continuation.resume(ResultState.ErrorState(ServerErrorException(result?.message, result)))
    }
}
