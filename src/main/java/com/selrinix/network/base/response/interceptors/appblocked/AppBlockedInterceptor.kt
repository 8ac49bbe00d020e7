/*
 * Fails every request with AppBlockedException while the optional checker reports the app as
 * blocked. The exception message names the Retrofit interface method when one is known. An empty
 * Optional means requests always proceed.
 */
package com.selrinix.network.base.response.interceptors.appblocked

import java.io.IOException
import java.util.Optional
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class AppBlockedInterceptor(private val appBlockedState: Optional<AppBlockedChecker>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!appBlockedState.isPresent || !appBlockedState.get().isBlocked()) {
            return chain.proceed(request)
        }

        // Retrofit tags requests with an Invocation. Plain OkHttp requests have no tag, so the
        // operation is reported as "unknown".
        val method = request.tag(Invocation::class.java)?.method()
        val operation =
            method?.let { "${it.declaringClass.simpleName}.${it.name}" }

        throw AppBlockedException(
            "Request dropped while the app is blocked: ${operation ?: "unknown"}"
        )
    }
}
