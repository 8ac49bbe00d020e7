/*
 * Starts a hot tab events fetch with two flags for a suspended coroutine. Both resumers share the
 * continuation, so whichever callback the service fires resumes it, while invoke returns Unit at
 * once.
 */
package gr.valdelor.sportsbook.controllers

import kotlinx.coroutines.CancellableContinuation

/** Bridges [RequestService.getHotTabEvents] to a suspended continuation. */
class FetchWithFlagsContinuation(
    private val service: RequestService<*>,
    private val query: String,
    private val flagOne: Boolean,
    private val flagTwo: Boolean
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as CancellableContinuation<Any?>
        val v = HotTabEventListResumer(continuation)
        val w = HotTabEventListErrorResumer(continuation)
        service.getHotTabEvents(query, flagOne, flagTwo, v, w)
        return Unit
    }
}
