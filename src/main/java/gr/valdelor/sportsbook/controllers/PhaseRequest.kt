/*
 * Sends a phase request for one event once a coroutine continuation is available, then resumes the
 * continuation through a success callback or an error callback. The URL is built from a single
 * event id and an empty second list, and a fixed phase header is added before the request is
 * queued.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.sportsbook.network.model.PhaseDto
import common.controllers.ApiRequest
import common.helpers.RequestHeaders
import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellableContinuation

/** Requests the phase of the event [eventId] and resumes the continuation with the result. */
class PhaseRequest(
    private val controller: SportsbookApiController,
    private val cacheResult: Boolean,
    private val eventId: String
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val j2 = p1 as CancellableContinuation<Any?>
        // A component controller is created on each call and supplies both the URL builder and the
        // request queue.
        val e = controller.serviceControllerFactory.createComponentController()
        val f1 = PhaseSuccessCallback(j2)
        val g = PhaseErrorResumeCallback(j2)
        val url = e.buildPhaseUrl(
            Collections.singletonList(eventId),
            Collections.emptyList()
        )
        val headers = LinkedHashMap<String, String>()
        val header = RequestHeaders.phaseHeader
        headers[header.name] = header.value
        // The value depends on cacheResult: true gives 2 and false gives 0, and it is passed as
        // the second RequestOptions value.
        val cacheSeconds = if (cacheResult) 2L else 0L
        e.requestQueue.executeRequest(
            ApiRequest(
                url,
                0,
                PhaseDto::class.java,
                headers,
                null,
                ApiRequest.RequestOptions(false, cacheSeconds, true, "", false),
                true,
                false,
                ApiRequest.Callbacks(f1, g)
            )
        )
        return Unit
    }
}
