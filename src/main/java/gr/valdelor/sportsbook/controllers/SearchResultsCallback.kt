package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SearchResultsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the suspended search request with the response data wrapped as a success state.
 */
class SearchResultsCallback(private val continuation: CancellableContinuation<ResultState<SearchResultsDto>>) :
    ResultCallbackTask<BaseResponse<SearchResultsDto>>() {

    override fun onResult(response: BaseResponse<SearchResultsDto>?) {
        // A non-null response resumes the continuation with a success state; a null one with an error state.
        response?.let {
            continuation.resume(ResultState.SuccessState(it.data))
        } ?: continuation.resume(ResultState.ErrorState(Exception("Empty search response")))
    }
}
