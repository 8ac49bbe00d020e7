/*
 * Forwards a trending-data fetch to the repository with the given url and forceRefresh. The
 * outcome arrives only through TrendingDataResponseCallback and TrendingDataErrorCallback, which
 * wrap the continuation, and invoke returns right away.
 */
package gr.valdelor.sportsbook.controllers

import kotlinx.coroutines.CancellableContinuation

class UpdateRequestSuspend(
    private val repository: RequestService<*>,
    private val url: String,
    private val forceRefresh: Boolean
) : (CancellableContinuation<Any?>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<Any?>) {
        repository.getTrendingData(
            url,
            forceRefresh,
            TrendingDataResponseCallback(continuation),
            TrendingDataErrorCallback(continuation)
        )
    }
}
