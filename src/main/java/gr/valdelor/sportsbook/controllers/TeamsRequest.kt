/*
 * Fetches TeamsDto for a single team with a body-less GET. Its URL comes from the controller's
 * buildUrl, given a one-element list holding teamId and an empty list. The outcome is reported
 * through TeamsResumer or TeamsErrorCallback, both built on the continuation.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.sportsbook.network.model.TeamsDto
import common.controllers.Request2.RequestOptions
import common.controllers.Request2.ResponseListeners
import common.controllers.Request2
import kotlinx.coroutines.CancellableContinuation

class TeamsRequest(
    private val owner: SportsbookApiController,
    private val useLongTimeout: Boolean,
    private val teamId: String
) : (CancellableContinuation<Any?>) -> Unit {

    override operator fun invoke(cont: CancellableContinuation<Any?>) {
        val deprecatedController = owner.serviceControllerFactory.createComponentController()

        val onResponse = TeamsResumer(cont)
        val onFail = TeamsErrorCallback(cont)

        val url = deprecatedController.buildUrl(listOf(teamId), emptyList())
        val queue = deprecatedController.requestQueue
        val clazz = TeamsDto::class.java
        val headers = mutableMapOf<String, String>()

        // useLongTimeout picks the second option: true gives RequestOptions(false, 2, …) and false
        // gives RequestOptions(false, 0, …).
        val timeoutSeconds = if (useLongTimeout) 2L else 0L
        val body: String? = null
        val options = RequestOptions(
            false,
            timeoutSeconds,
            true,
            "",
            false
        )
        val listeners = ResponseListeners(onResponse, onFail)

        val request = Request2(
            url,
            0,
            clazz,
            headers,
            body,
            options,
            true,
            false,
            listeners
        )

        queue.executeRequest(request)
    }
}
