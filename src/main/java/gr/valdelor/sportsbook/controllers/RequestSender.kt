package gr.valdelor.sportsbook.controllers

import com.android.volley.Response
import com.android.volley.VolleyError
import common.helpers.SbCasinoUserHelper
import common.helpers.UserAgentProvider
import common.helpers.ActivityHolder
import common.helpers.NoRetryPolicy
import common.helpers.ResultCallbackTask
import common.helpers.serializers.GsonSerializer
import common.activities.ResponseHandler
import common.network.ResponseReader
import common.network.TrackedStringRequest
import common.network.CacheRequestManager
import common.network.RequestManager
import common.controllers.RequestController

/**
 * Builds a fresh tracked request for every send, with that call's URL, headers, method, callbacks
 * and retry policy.
 */
class RequestSender(
    val mResponseReader: ResponseReader,
    val mCommonBaseServiceController: RequestController<String>,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val appProperties: ActivityHolder,
    val requestQueue: () -> CacheRequestManager,
    val redirectQueue: () -> RequestManager,
    val userAgentProvider: UserAgentProvider,
    serializerHelper: GsonSerializer,
) : Response.ErrorListener {
    var currentRequest: TrackedStringRequest? = null
    var responseCallback: ResultCallbackTask<String>? = null
    var responseHandler: ResultCallbackTask<com.android.volley.i>? = null

    /**
     * The serializer must be set on the controller before any response is parsed.
     */
    init {
        mCommonBaseServiceController.serializer = serializerHelper
    }

    /**
     * Errors are reported against the current request, so they always refer to the last one sent.
     */
    override fun onErrorResponse(volleyError: VolleyError) {
        mCommonBaseServiceController.reportError(
            currentRequest,
            volleyError,
            false,
        )
    }

    /**
     * isLongRequest is not read here.
     */
    fun sendRequest(
        url: String?,
        method: String?,
        headers: Map<*, *>?,
        isLongRequest: Boolean,
        responseCallback: ResultCallbackTask<*>?,
        errorCallback: ResultCallbackTask<*>?,
        responseHandler: ResponseHandler?,
    ) {
        // Nothing is sent while the app is blocked (the blocked flag is set by the maintenance,
        // country-ban, VPN and upgrade rules).
        if (this.appProperties.blocked) {
            return
        }
        // The request is built on each call, with the URL of that call.
        run {
            val responseReader = this.mResponseReader
            val systemInvoke = this.userAgentProvider.getUserAgent()
            this.currentRequest =
                SportsbookStringRequest(
                    url,
                    this,
                    responseReader,
                    androidx.camera.lifecycle.d(this, 7),
                    systemInvoke,
                )
        }
        // Headers apply to this call's request only; keys and values must be strings or
        // the cast throws.
        if (headers != null) {
            for ((key, value) in headers) {
                val uVal = key as String
                val sharedVal = value as String
                val trackedStringRequest = this.currentRequest!!
                trackedStringRequest.addHeader(uVal, sharedVal)
            }
        }
        val trackedStringRequest2 = this.currentRequest!!
        trackedStringRequest2.m = method
        // Callbacks are replaced on each call, so only the latest caller is notified.
        this.responseCallback = responseCallback as ResultCallbackTask<String>?
        this.mCommonBaseServiceController.errorCallback = errorCallback
        this.responseHandler = responseHandler
        val trackedStringRequest3 = this.currentRequest!!
        // Retries are off, with a 30000 ms timeout.
        trackedStringRequest3.k = NoRetryPolicy(
            false,
            30000,
        )
        val bVar2 = this.requestQueue.invoke()
        bVar2.sendRequest(this.sbCasinoUserHelper, this.currentRequest)
    }
}
