/*
 * Tags each outgoing request with the current cache generation from CacheGenerationProvider. It
 * then checks whether a response that came from the cache carries that same generation in its
 * X-Http-Cache-Generation header. If the header is missing, unparsable or stale, the cached
 * response is dropped and the request is repeated with FORCE_NETWORK, again tagged, so
 * CacheResponseInterceptor can stamp and store the fresh result.
 */
package com.selrinix.network.cache

import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

internal class CacheGenerationInterceptor(private val session: CacheGenerationProvider) :
    HttpCacheGenerationInterceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response =
            chain.proceed(
                request =
                    chain.request().newBuilder()
                        .tag(
                            type = CacheGenerationTag::class.java,
                            tag = CacheGenerationTag(generation = session.getGeneration()),
                        )
                        .build(),
            )

        val cacheResponse = response.cacheResponse
        val networkResponseCode = response.networkResponse?.code

        // Applies when the body was served from cache outright (no network response) or
        // revalidated by a conditional request answered with 304.
        if (cacheResponse != null && (networkResponseCode == null || networkResponseCode == 304)) {
            val cachedGeneration = cacheResponse.header("X-Http-Cache-Generation")
                ?.toLongOrNull()

            // A cached response from an older generation is fetched again from the network.
            if (cachedGeneration == null || cachedGeneration != session.getGeneration()) {
                response.close()

                val networkRequest = chain.request()
                    .newBuilder()
                    .tag(
                        type = CacheGenerationTag::class.java,
                        tag = CacheGenerationTag(generation = session.getGeneration()),
                    )
                    .build()
                    .newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build()

                return chain.proceed(networkRequest)
            }
        }

        return response
    }
}
