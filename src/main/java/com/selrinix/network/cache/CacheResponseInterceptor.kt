/*
 * Rewrites response cache headers so OkHttp's cache stores only what the Retrofit method allows. A
 * response keeps a private max-age only when all of these hold: the request is a GET, its method
 * carries CacheFor with positive seconds, there is no CacheBypassTag, the status is 200 or 304,
 * there is no Set-Cookie, and its generation tag still matches the provider. Such a response also
 * gets a Vary that includes Accept-Language and a generation stamp; everything else is marked
 * no-store.
 */
package com.selrinix.network.cache

import java.io.IOException
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

internal class CacheResponseInterceptor(private val session: CacheGenerationProvider) :
    HttpCacheHeadersInterceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Bypass maps to 0 and a missing annotation to null; takeIf turns both into null, so
        // CacheFor(seconds = 60) yields 60 and max-age=60.
        val cacheSeconds = if (request.method == "GET") {
            val seconds = if (request.tag(CacheBypassTag::class.java) != null) {
                0L
            } else {
                request.tag(Invocation::class.java)
                    ?.method()
                    ?.getAnnotation(CacheFor::class.java)
                    ?.seconds
            }

            seconds?.takeIf { it > 0L }
        } else null

        val cacheGenerationTag = chain.request().tag(CacheGenerationTag::class.java)
        val cacheGeneration = cacheGenerationTag?.generation

        val response = chain.proceed(chain.request())

        if (cacheSeconds != null && response.code in cacheableStatusCodes && response.headers("Set-Cookie").isEmpty() && cacheGeneration != null) {
            val currentGeneration = session.getGeneration()

            // A generation bumped while the request was in flight sends the response to the
            // no-store branch.
            if (cacheGeneration == currentGeneration) {
                // Merges case-insensitively and keeps the first spelling: "Accept-Encoding,
                // accept-language" plus "Accept-Language" becomes "Accept-Encoding,
                // accept-language".
                val newVaryValue = (response.headers.values("Vary") + "Accept-Language")
                    .asSequence()
                    .flatMap { it.split(",") }
                    .map(String::trim)
                    .filter(String::isNotBlank)
                    .distinctBy(String::lowercase)
                    .joinToString(", ")

                val headers = response.headers.newBuilder()
                    .removeAll("Pragma")
                    .removeAll("Expires")
                    .removeAll("Age")
                    .removeAll("X-Http-Cache-Generation")
                    .set("Date", Date(response.receivedResponseAtMillis))
                    .set("Cache-Control", "private, max-age=$cacheSeconds")
                    .set("Vary", newVaryValue)
                    .apply {
                        if (response.code != 304) {
                            set("X-Http-Cache-Generation", cacheGeneration.toString())
                        }
                    }
                    .build()

                return response.newBuilder()
                    .headers(headers)
                    .build()
            }
        }

        return response.newBuilder()
            .removeHeader("Pragma")
            .removeHeader("Expires")
            .header("Cache-Control", "no-store")
            .build()
    }

    companion object {
        private val cacheableStatusCodes = setOf(200, 304)
    }
}
