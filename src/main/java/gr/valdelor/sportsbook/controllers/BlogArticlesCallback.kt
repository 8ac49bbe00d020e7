/*
 * Resumes a suspended coroutine from a network result callback, giving the awaiting caller blog
 * articles as a success state or an error state.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.BlogArticlesResponseDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BlogArticlesCallback(private val continuation: CancellableContinuation<ResultState<BlogArticlesResponseDto>>) :
    ResultCallbackTask<BaseResponse<BlogArticlesResponseDto>>() {

    override fun onResult(response: BaseResponse<BlogArticlesResponseDto>?) {
        // A null response and a null payload are handled alike: both resume with an error that has
        // no message, so callers can't tell them apart.
        if (response == null || response.data == null) {
            continuation.resume(ResultState.ErrorState(Exception()))
        } else {
            continuation.resume(ResultState.SuccessState(response.data))
        }
    }
}
