/*
 * Turns a settings fetch on the repository into a function that takes a continuation. url and
 * forceRefresh are passed through unchanged, and the outcome comes back only through the two
 * HomeDto resumers.
 */
package gr.valdelor.sportsbook.controllers

import kotlinx.coroutines.CancellableContinuation

class ContinuationWrapper(
    private val repository: RequestService<*>,
    private val url: String,
    private val forceRefresh: Boolean
) : (CancellableContinuation<Unit>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<Unit>) {
        repository.fetchSettings(
            url,
            forceRefresh,
            HomeDtoResponseResumer(continuation),
            HomeDtoErrorResumer(continuation)
        )
    }
}
