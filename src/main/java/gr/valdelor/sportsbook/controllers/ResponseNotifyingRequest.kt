/*
 * Extends TrackedStringRequest and keeps its own reference to the RequestSender so that
 * parseNetworkResponse can reach that sender's responseCallback. The parsed result is still
 * whatever the superclass returns, so observing the raw response does not change the value
 * produced.
 */
package gr.valdelor.sportsbook.controllers

import common.network.ResponseReader
import common.network.TrackedStringRequest
import com.android.volley.NetworkResponse
import com.android.volley.Response

class ResponseNotifyingRequest(
    url: String,
    private val userHelper: RequestSender,
    responseReader: ResponseReader,
    listener: androidx.camera.lifecycle.d,
    userAgent: String
) : TrackedStringRequest(
    responseReader,
    url,
    listener,
    userHelper,
    userAgent
) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        // Hands the raw response to the sender's callback, if one is set, before parsing
        userHelper.responseCallback?.onResult(response)
        return super.parseNetworkResponse(response)
    }
}
