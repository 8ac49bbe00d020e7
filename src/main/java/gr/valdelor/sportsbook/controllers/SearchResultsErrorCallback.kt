/*
 * Sends a Volley failure on the search request to resumeWithError along with the suspended
 * continuation, so the coroutine awaiting search results is resumed from the error path.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.SearchResultsDto
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class SearchResultsErrorCallback(private val continuation: CancellableContinuation<ResultState<SearchResultsDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(volleyError: VolleyError) {
        resumeWithError(volleyError, continuation)
    }
}
