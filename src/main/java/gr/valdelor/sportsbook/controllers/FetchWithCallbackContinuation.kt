/*
 * Starts a risk level fetch for a suspended coroutine. It wraps the continuation in a success
 * resumer and an error resumer so the service's callbacks resume it, while invoke itself returns
 * Unit at once.
 */
package gr.valdelor.sportsbook.controllers

import kotlinx.coroutines.CancellableContinuation

/** Bridges [RequestService.fetchRiskLevel] to a suspended continuation. */
class FetchWithCallbackContinuation(
    private val service: RequestService<*>,
    private val query: String,
    private val flag: Boolean
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as CancellableContinuation<Any?>
        val t = RiskLevelResumer(continuation)
        val u = RiskLevelErrorResumer(continuation)
        service.fetchRiskLevel(query, flag, t, u)
        return Unit
    }
}
