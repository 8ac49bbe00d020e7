/*
 * Fetches a script from any full URL through Retrofit. A non-null If-Modified-Since lets the
 * server answer 304 with no body.
 */
package com.selrinix.scripting.deeplink.phermina

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface JavascriptService {
    @GET
    suspend fun fetchJavascriptFile(
        @Url url: String,
        @Header("If-Modified-Since") ifModifiedSince: String?
    ): Response<ResponseBody>
}
