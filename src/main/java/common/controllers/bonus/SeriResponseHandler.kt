/*
 * Resumes a coroutine waiting for article properties with a SuccessState; unlike the rewards
 * handlers, response.data is taken as the DTO directly, and a null response yields
 * SuccessState(null) rather than an error.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.data.ArticlePropertiesDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SeriResponseHandler(private val continuation: CancellableContinuation<ResultState<ArticlePropertiesDto?>>)
    : ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(response: BaseResponse<*>?) {
        continuation.resume(ResultState.SuccessState(response?.data as ArticlePropertiesDto?))
    }
}
