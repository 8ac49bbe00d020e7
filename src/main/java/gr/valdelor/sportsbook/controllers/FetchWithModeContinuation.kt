/*
 * Starts one of two fetches for a suspended coroutine, chosen by an integer mode. Either way the
 * service gets a success resumer and an error resumer around the same continuation, and invoke
 * returns Unit before the result arrives.
 */
package gr.valdelor.sportsbook.controllers

import kotlinx.coroutines.CancellableContinuation

/** Mode 0 calls [RequestService.fetchResults], any other mode [RequestService.fetchDetails]. */
class FetchWithModeContinuation(
    private val service: RequestService<*>,
    private val query: String,
    private val flag: Boolean,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as CancellableContinuation<Any?>
        when (mode) {
            0 -> {
                val z = ResultResumer(continuation)
                val a1 = ResultErrorResumer(continuation)
                service.fetchResults(query, flag, z, a1)
                return Unit
            }
            else -> {
                // The details fetch uses its own pair of resumers, separate from the pair used for
                // results.
                val n = ErrorResumer(continuation)
                val o2 = ErrorResumerTwo(continuation)
                service.fetchDetails(query, flag, n, o2)
                return Unit
            }
        }
    }
}
