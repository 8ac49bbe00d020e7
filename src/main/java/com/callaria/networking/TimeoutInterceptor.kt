/*
 * Lets a request choose its own timeout through a CUSTOM_TIMEOUT header. That many seconds then
 * applies to connect, read and write for that call only.
 */
package com.callaria.networking

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        // A missing or non-integer header falls back to 10, so "abc" gives 10 s and "30" gives 30
        // s.
        val customTimeout: Int = request.header("CUSTOM_TIMEOUT")?.toIntOrNull() ?: 10
        // The header is stripped here, so it is not sent to the server.
        val newRequest: Request = request.newBuilder().removeHeader("CUSTOM_TIMEOUT").build()

        val newChain: Interceptor.Chain =
            chain.withConnectTimeout(
                customTimeout,
                TimeUnit.SECONDS
            ).withReadTimeout(customTimeout, TimeUnit.SECONDS)
                .withWriteTimeout(customTimeout, TimeUnit.SECONDS)

        return newChain.proceed(newRequest)
    }

}
