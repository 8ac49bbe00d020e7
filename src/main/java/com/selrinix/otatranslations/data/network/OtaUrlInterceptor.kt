package com.selrinix.otatranslations.data.network

import com.selrinix.network.base.NetworkInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

internal class OtaUrlInterceptor : NetworkInterceptor {

    var baseUrl: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.url.host != "www.test.com") {
            return chain.proceed(request)
        }
        baseUrl?.let {
            // Trims the trailing slash so a base ending "/ota/" plus the path "/en/3" joins as
            // "/ota/en/3".
            val baseUrlBytes = it.toHttpUrlOrNull()?.toString()?.trimEnd('/')
            val path = request.url.encodedPath

            baseUrlBytes?.let {
                (it + path).toHttpUrlOrNull()?.let {
                    request = chain.request()
                        .newBuilder()
                        .url(it)
                        .build()
                }
            }
        }
        // The original request goes out when baseUrl is null, fails to parse, or the joined URL is
        // invalid.
        return chain.proceed(request)
    }
}
