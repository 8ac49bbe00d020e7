/*
 * Adds locale, JSON content type, device info and build number headers to each outgoing request
 * before passing it down the chain.
 */
package com.selrinix.network.base.response.interceptors

import com.selrinix.network.helpers.appInfo.ApplicationInfoHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val applicationInfoHelper: ApplicationInfoHelper,
) : ErrorMappingInterceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces. If a request already carries one of these names,
        // both values are sent.
        val request =
            chain.request()
                .newBuilder()
                .addHeader("accept-language", applicationInfoHelper.locale)
                .addHeader("content-type", "application/json; charset=utf-8")
                .addHeader("User-Agent", applicationInfoHelper.buildDeviceInfo())
                .addHeader("X-BuildNumber", applicationInfoHelper.versionCode.toString())
                .build()
        return chain.proceed(request)
    }
}
