/*
 * A TrackedStringRequest that passes every constructor argument through unchanged. Its
 * parseNetworkResponse override only delegates to the superclass, so it behaves exactly like its
 * parent.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.NetworkResponse
import com.android.volley.Response
import common.network.ResponseReader
import common.network.TrackedStringRequest

class PassthroughStringRequest(
    responseReader: ResponseReader,
    url: String,
    listener: Response.Listener<String>,
    userHelper: RequestSender,
    userAgent: String?
) : TrackedStringRequest(
    responseReader,
    url,
    listener,
    userHelper,
    userAgent
) {
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        return super.parseNetworkResponse(response)
    }
}
