/*
 * Rewrites successful 204 and 205 responses into 200 responses that carry a replacement body.
 * Downstream code therefore gets a normal OK status and a readable body instead of a no-content
 * status.
 */
package com.selrinix.network.base.response.interceptors

import com.selrinix.network.utils.StatusCode
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class EmptyBodyInterceptor : ResponseHeaderInterceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        // Only success codes are checked, and a 204 or 205 counts as success, so error responses
        // are returned untouched.
        if (
            response.isSuccessful &&
            listOf(StatusCode.NoContent.code, StatusCode.ResetContent.code).contains(response.code)
        ) {
            // If the body is missing or its length is unknown (-1), the empty text body is used.
            // If the length is known, the "{}" body is used. For example, a 204 with
            // Content-Length 0 becomes a 200 whose body is "{}".
            response =
                with(if (response.body?.contentLength()?.let { it < 0L } != false) EMPTY else EMPTY_JSON) {
                    response.newBuilder().code(StatusCode.OK.code).body(this).build()
                }
        }
        return response
    }

    // A fresh body for every response, since a body can only be read once.
    private companion object {
        val EMPTY: ResponseBody
            get() = "".toResponseBody("text/plain".toMediaType())
        val EMPTY_JSON: ResponseBody
            get() = "{}".toResponseBody(null)
    }
}
